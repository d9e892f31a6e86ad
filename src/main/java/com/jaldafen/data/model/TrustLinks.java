/*
 * Pulls two pieces out of a trust links JSON text without parsing the whole document. The
 * "follows" array is parsed as JSON, and one entry of the "links" object is read as
 * comma-separated numbers. bridges maps those numbers to follows by position and then filters
 * them; covers checks a cached key set against the follows. Both depend on slice, which finds a
 * marker and cuts at the next ']'. So the text must be compact, with no spaces inside markers such
 * as "\"follows\":[", and no ']' may appear inside the arrays.
 */
package com.jaldafen.data.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

/** Reads the follows list and the per-prefix links out of a trust links file. */
public final class TrustLinks {
    public static final int $stable = 0;
    public static final TrustLinks INSTANCE = new TrustLinks();
    public static final String FILE_NAME = "wot_links.json";

    private TrustLinks() {
    }

    /**
     * The follows that the "links" entry for [prefixHex] points at by position, leaving out
     * [prefixHex] and [linkedSuffixHex] and keeping only those in [ownKeys]; null when
     * [prefixHex] is not hex, the file can't be read, or nothing is left.
     */
    public final List<String> bridges(String json, String prefixHex, String linkedSuffixHex, Set<String> ownKeys) {
        json.getClass();
        prefixHex.getClass();
        linkedSuffixHex.getClass();
        ownKeys.getClass();
        if (prefixHex.length() == 0) {
            return null;
        }
        // Accepts only digits and a to f in either case, so "AB12" passes and "xz" returns null.
        for (int i = 0; i < prefixHex.length(); i++) {
            char c = prefixHex.charAt(i);
            if (!Character.isDigit(c)) {
                char lower = Character.toLowerCase(c);
                if (!('a' <= lower && lower < 'g')) {
                    return null;
                }
            }
        }
        String follows = slice(json, "\"follows\":[", 0);
        if (follows == null) {
            return null;
        }
        Object parsed;
        try {
            parsed = Json.Default.parseToJsonElement(follows);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        // Any parse error becomes null, so a malformed follows array makes the method return null
        // rather than throw.
        if (parsed instanceof Failure) {
            parsed = null;
        }
        JsonArray arr = parsed instanceof JsonArray ? (JsonArray) parsed : null;
        if (arr == null) {
            return null;
        }
        ArrayList followKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(arr, 10));
        for (JsonElement it : (List<JsonElement>) arr) {
            JsonPrimitive primitive = it instanceof JsonPrimitive ? (JsonPrimitive) it : null;
            // Non-primitive and JSON null elements are kept as null placeholders, so positions in
            // this list still match the numbers used in links.
            followKeys.add(primitive != null && !(primitive instanceof JsonNull) ? primitive.getContent() : null);
        }
        List ownOrdered = followKeys;
        // The prefix entry is looked for only after the "links" marker, so a key of the same text
        // earlier in the file isn't picked up.
        int linksAt = StringsKt.indexOf(json, "\"links\":{", 0, false);
        if (linksAt < 0) {
            return null;
        }
        // For prefixHex "ab" the marker is "\"ab\":[", and the slice keeps both of that array's
        // brackets.
        String entry = slice(json, "\"" + prefixHex + "\":[", linksAt);
        if (entry == null) {
            return null;
        }
        // After the brackets are dropped, "[0, 2,x]" splits into "0", " 2" and "x". Trimmed
        // numbers become positions in follows, and "x" is skipped.
        Iterable<String> strings = StringsKt.split(StringsKt.removeSuffix(StringsKt.removePrefix(entry, "["), "]"), new char[]{','}, false, 0);
        ArrayList linkedKeys = new ArrayList();
        Iterator positions = strings.iterator();
        while (true) {
            if (!positions.hasNext()) {
                break;
            }
            Object next = positions.next();
            String position = (String) next;
            String p = StringsKt.trim(position).toString();
            Number number = StringsKt.toIntOrNull(p);
            String element = null;
            if (number != null) {
                int index = number.intValue();
                element = (String) CollectionsKt.getOrNull(ownOrdered, index);
            }
            // A position that yields no element, including one that lands on a null placeholder,
            // adds nothing.
            if (element != null) {
                linkedKeys.add(element);
            }
        }
        List<String> own = linkedKeys;
        Iterable candidates = own;
        ArrayList kept = new ArrayList();
        for (Object candidate : candidates) {
            String key = (String) candidate;
            // Drops the prefix key itself and linkedSuffixHex, and keeps only keys also found in
            // ownKeys. All comparisons are exact and by case.
            if (!Intrinsics.areEqual(key, prefixHex) && !Intrinsics.areEqual(key, linkedSuffixHex) && ownKeys.contains(key)) {
                kept.add(candidate);
            }
        }
        List own2 = kept;
        List accepted = CollectionsKt.toList(CollectionsKt.toSortedSet(own2));
        // An empty result is returned as null, so callers never receive an empty list.
        return !accepted.isEmpty() ? accepted : null;
    }

    /** Whether every key in [cached] appears in the file's follows list. */
    public final boolean covers(String json, Set<String> cached) {
        json.getClass();
        cached.getClass();
        String follows = slice(json, "\"follows\":[", 0);
        if (follows == null) {
            // A missing or unreadable follows array gives false even when cached is empty.
            return false;
        }
        Object parsed;
        try {
            parsed = Json.Default.parseToJsonElement(follows);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        if (parsed instanceof Failure) {
            parsed = null;
        }
        JsonArray arr = parsed instanceof JsonArray ? (JsonArray) parsed : null;
        if (arr == null) {
            return false;
        }
        ArrayList list = new ArrayList();
        for (JsonElement it : (List<JsonElement>) arr) {
            JsonPrimitive primitive = it instanceof JsonPrimitive ? (JsonPrimitive) it : null;
            String key = primitive != null && !(primitive instanceof JsonNull) ? primitive.getContent() : null;
            if (key != null) {
                list.add(key);
            }
        }
        // An empty cached set passes whenever the follows array could be read, because containsAll
        // on an empty argument is true.
        return CollectionsKt.toSet(list).containsAll((Collection) cached);
    }

    /** The bracket span of a JSON array starting at [marker], or null when absent or unclosed. */
    private final String slice(String json, String marker, int fromIndex) {
        int start = StringsKt.indexOf(json, marker, fromIndex, false);
        if (start < 0) {
            return null;
        }
        // open points at the '[' that ends the marker, so in "{\"follows\":[\"a\"]}" the slice is
        // "[\"a\"]".
        int open = (start + marker.length()) - 1;
        int close = StringsKt.indexOf(json, ']', open, false);
        return close < 0 ? null : json.substring(open, close + 1);
    }
}
