/*
 * Counts and keys the entries of list events, and decides when an incoming list has lost so much
 * that it should be flagged against the current one. Profiles (kind 0) are handled by parsing
 * their JSON content. Every other kind is handled by walking its tags and skipping the metadata
 * names in IGNORED_TAGS. countEntries uses extractKeys for profiles, and shouldReplace compares
 * two counts and then, for CONTENT_KINDS, the two content lengths. kindLabel turns a kind number
 * into a display label.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class NostrListUtils {
    /**
     * Kinds treated as lists; kindLabel has a fixed label for each of them.
     */
    public static final List KINDS;
    // Kinds whose entries may also be kept in the event content.
    public static final Set CONTENT_KINDS;
    // Tag names that describe the list itself rather than its entries.
    public static final Set IGNORED_TAGS;

    static {
        KINDS = CollectionsKt.listOf(new Integer[]{0, 3, 10000, 10001, 10002, 10003, 10004, 10006, 10007, 10015, 10030, 10050, 10063, 30000, 30002, 30003, 30030});
        CONTENT_KINDS = SetsKt.setOf(new Integer[]{10000, 10003, 30000, 30003});
        IGNORED_TAGS = SetsKt.setOf(new String[]{"d", "title", "name", "description", "image", "alt", "client"});
    }

    /**
     * For a profile the result is the number of distinct non-empty JSON fields. For other kinds it
     * counts tags whose first element is present and not ignored, so a repeated tag counts each
     * time, unlike in extractKeys. Example: [["d","x"],["p","a"],["p","a"],[]] gives 2.
     */
    public static int countEntries(ListEvent event) {
        event.getClass();
        if (event.kind == 0) {
            return extractKeys(event).size();
        }
        List tags = event.tags;
        if (tags != null && tags.isEmpty()) {
            return 0;
        }
        Iterator iterator = tags.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            String str = (String) CollectionsKt.firstOrNull((List) iterator.next());
            // The pre-increment turning negative means the int overflowed, and a count overflow is
            // thrown rather than a wrong number returned.
            if ((str != null ? !IGNORED_TAGS.contains(str) : false) && ++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    // Profiles are keyed by their JSON fields, other lists by tag name and first value.
    public static Set extractKeys(ListEvent event) {
        event.getClass();
        if (event.kind == 0) {
            Object result;
            try {
                // Content that fails to parse or is not a JSON object becomes a Failure, so the
                // profile yields an empty set instead of throwing.
                result = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(event.content));
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            JsonObject jsonObject = (JsonObject) (result instanceof Result.Failure ? null : result);
            if (jsonObject == null) {
                return SetsKt.emptySet();
            }
            // Each field becomes name, NUL, value. Null values and empty strings are dropped,
            // numbers and booleans use their primitive content, and objects and arrays use their
            // JSON text. Example: {"name":"x","about":"","bot":true} gives "name\0x" and
            // "bot\0true" in field order.
            LinkedHashSet keys = new LinkedHashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) (Set) jsonObject.entrySet()) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                String str;
                if (!(value instanceof JsonNull)) {
                    boolean isPrimitive = value instanceof JsonPrimitive;
                    JsonPrimitive primitive;
                    if (isPrimitive && (primitive = (JsonPrimitive) value).isString()) {
                        String content = primitive.getContent();
                        if (content.length() <= 0) {
                            content = null;
                        }
                        if (content != null) {
                            str = key + "\0" + content;
                        } else {
                            str = null;
                        }
                    } else if (isPrimitive) {
                        str = key + "\0" + ((JsonPrimitive) value).getContent();
                    } else if (value instanceof JsonObject) {
                        str = key + "\0" + value;
                    } else {
                        str = key + "\0" + value;
                    }
                } else {
                    str = null;
                }
                if (str != null) {
                    keys.add(str);
                }
            }
            return keys;
        }
        Iterable tags = event.tags;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (List tag : (Iterable<List>) tags) {
            String str = (String) CollectionsKt.firstOrNull(tag);
            if (str == null || IGNORED_TAGS.contains(str)) {
                str = null;
            } else if (tag.size() > 1) {
                str = str + "\0" + tag.get(1);
            }
            if (str != null) {
                linkedHashSet.add(str);
            }
        }
        return linkedHashSet;
    }

    /**
     * Kinds without a fixed label fall back to StringFormatter.withPrefix with the number and the
     * "list " prefix.
     */
    public static String kindLabel(int i) {
        return i != 0 ? i != 3 ? i != 10015 ? i != 10030 ? i != 10050 ? i != 10063 ? i != 30000 ? i != 30030 ? i != 10006 ? i != 10007 ? i != 30002 ? i != 30003 ? i != 10000 ? i != 10001 ? i != 10002 ? i != 10003 ? i != 10004 ? "list " + i : "communities" : "bookmarks" : "relay list" : "pinned notes" : "mutes" : "bookmark set" : "relay set" : "search relays" : "blocked relays" : "emoji set" : "follow set" : "media servers" : "DM relays" : "emoji list" : "interests" : "follows" : "profile";
    }

    // True when the second event has lost most of the first one's entries or content.
    public static boolean shouldReplace(ListEvent current, ListEvent incoming) {
        current.getClass();
        incoming.getClass();
        int countEntries = countEntries(current);
        int countEntries2 = countEntries(incoming);
        // Dropping to zero entries triggers at any size. The halving rule below applies only when
        // the current list has at least 10 entries. Example: 20 current and 9 incoming gives 18 <
        // 20, so true; 10 incoming gives 20, which does not trigger.
        if (countEntries > 0 && countEntries2 == 0) {
            return true;
        }
        if (countEntries < 10 || countEntries2 * 2 >= countEntries) {
            Integer kind = current.kind;
            // For kinds that also keep entries in content, content that goes from non-empty to
            // empty triggers. So does content that falls from at least 1000 characters to under
            // half: 2000 to 999 is true, 2000 to 1000 is not.
            if (CONTENT_KINDS.contains(kind)) {
                int length = current.content.length();
                int length2 = incoming.content.length();
                if ((length > 0 && length2 == 0) || (length >= 1000 && length2 * 2 < length)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
