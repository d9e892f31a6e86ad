/*
 * Turns a raw event string into a TxMeta when it is a JSON object whose kind is 9734 and whose
 * pubkey is a non-empty string; any other input yields null. parseZapRequest parses the text with
 * TxMeta.json and reads kind, pubkey and content. It converts the tags array through parseTagLists
 * into lists of strings, then queries them with findTagValue for the "p" and "e" values and scans
 * them for an "anon" tag. The trimmed source text is kept on the returned record.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ZapRequestParser {
    /**
     * Returns the second entry of the first tag whose first entry equals key and whose second
     * entry is non-empty, or null when none matches; for example [["p",""],["p","abc"]] with key
     * "p" gives "abc".
     */
    public static final String findTagValue(String key, List tags) {
        Object obj;
        Iterator it = tags.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            List tag = (List) obj;
            // Checking the size before get(1) keeps a short tag such as ["p"] from throwing, so it
            // is simply skipped.
            if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), key) && ((CharSequence) tag.get(1)).length() > 0) {
                break;
            }
        }
        List list = (List) obj;
        if (list != null) {
            return (String) list.get(1);
        }
        return null;
    }

    public static final TxMeta parseZapRequest(String event) {
        Object parsed;
        TxMeta zapRequest;
        String pubkey;
        String content;
        boolean anonymous = false;
        String trim = StringsKt.trim((CharSequence) event).toString();
        // Only text that starts with "{" after trimming is tried as JSON; arrays and bare values
        // return null before any parsing.
        if (!StringsKt.startsWith(trim, "{", false)) {
            return null;
        }
        // Parse errors are caught and turned into null through a failed Result, so malformed JSON yields
        // null rather than throwing; a root that is not an object also becomes null.
        try {
            JsonElement element = TxMeta.json.parseToJsonElement(trim);
            if (!(element instanceof JsonObject)) {
                element = null;
            }
            parsed = (JsonObject) element;
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        JsonObject root = (JsonObject) parsed;
        if (root != null) {
            Object obj = root.get("kind");
            if (!(obj instanceof JsonPrimitive)) {
                obj = null;
            }
            JsonPrimitive primitive2 = (JsonPrimitive) obj;
            Long kind = null;
            // The kind may be an integer literal or a whole number written as a decimal
            if (primitive2 != null && !primitive2.isString()) {
                try {
                    kind = JsonElementKt.getLong(primitive2);
                } catch (NumberFormatException ignored) {
                }
                // When toLong fails, the raw text is read as a double and kept only if it has no
                // fraction: "9734.0" becomes 9734, while "9734.5" leaves kind null.
                if (kind == null) {
                    Double number = StringsKt.toDoubleOrNull(primitive2.getContent());
                    if (number != null) {
                        if (!(number.doubleValue() % 1.0d == 0.0d)) {
                            number = null;
                        }
                        if (number != null) {
                            kind = Long.valueOf((long) number.doubleValue());
                        }
                    }
                }
            }
            if (kind != null && kind.longValue() == 9734) {
                Object obj2 = root.get("pubkey");
                if (!(obj2 instanceof JsonPrimitive)) {
                    obj2 = null;
                }
                JsonPrimitive primitive3 = (JsonPrimitive) obj2;
                if (primitive3 == null || !primitive3.isString()) {
                    pubkey = null;
                } else {
                    pubkey = primitive3.getContent();
                }
                // An empty pubkey is rejected just like a missing or non-string one.
                if (pubkey != null && pubkey.length() != 0) {
                    // A missing or non-array "tags" value reaches parseTagLists as something other
                    // than an array, which returns an empty list.
                    List parseTagLists = parseTagLists((JsonElement) root.get("tags"));
                    Object obj3 = root.get("content");
                    if (!(obj3 instanceof JsonPrimitive)) {
                        obj3 = null;
                    }
                    JsonPrimitive primitive4 = (JsonPrimitive) obj3;
                    if (primitive4 == null || !primitive4.isString() || (content = primitive4.getContent()) == null) {
                        content = null;
                    } else {
                        content = StringsKt.trim((CharSequence) content).toString();
                    }
                    String recipient = findTagValue("p", parseTagLists);
                    String eventId = findTagValue("e", parseTagLists);
                    // Content is trimmed before this check, so whitespace-only content also ends
                    // up as no message.
                    if (content != null) {
                        if (content.length() == 0) {
                            content = null;
                        }
                    }
                    if (!parseTagLists.isEmpty()) {
                        Iterator it = parseTagLists.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (Intrinsics.areEqual(CollectionsKt.firstOrNull((List) it.next()), "anon")) {
                                anonymous = true;
                                break;
                            }
                        }
                    }
                    // The fifth field starts as null and is filled in below with the trimmed event
                    // text when the copy is made.
                    zapRequest = new TxMeta(pubkey, recipient, eventId, content, null, anonymous);
                } else {
                    zapRequest = null;
                }
            } else {
                zapRequest = null;
            }
            if (zapRequest != null) {
                return new TxMeta(zapRequest.pubkey, zapRequest.recipient, zapRequest.eventId, zapRequest.message, trim, zapRequest.anonymous);
            }
            return null;
        }
        return null;
    }

    /**
     * Converts a JSON array of arrays into lists of strings; anything that is not an array gives
     * an empty list, and entries that are not arrays are skipped. For example
     * [["p","x"],5,["e",1]] gives [["p","x"]], because the last tag holds a non-string entry.
     */
    public static List parseTagLists(JsonElement obj) {
        JsonArray array = obj instanceof JsonArray ? (JsonArray) obj : null;
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (JsonElement tag : (List<JsonElement>) array) {
            JsonArray it = (JsonArray) (tag instanceof JsonArray ? tag : null);
            List list = null;
            if (it != null) {
                // The inner list is presized to the tag's element count, with 10 as the fallback.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                list = arrayList2;
                for (JsonElement elem : (List<JsonElement>) it) {
                    JsonPrimitive it2 = (JsonPrimitive) (elem instanceof JsonPrimitive ? elem : null);
                    String str = null;
                    if (it2 != null && it2.isString()) {
                        str = it2.getContent();
                    }
                    // A tag holding any non-string entry is dropped as a whole
                    if (str == null) {
                        list = null;
                        break;
                    }
                    arrayList2.add(str);
                }
            }
            if (list != null) {
                arrayList.add(list);
            }
        }
        return arrayList;
    }
}
