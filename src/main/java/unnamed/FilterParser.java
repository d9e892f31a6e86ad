/*
 * Reads a JSON object into a FileDeletion and builds tag lists of the same layout. parseFilter
 * returns null as soon as any check fails. buildTagFilter builds the tags from an id, a signature
 * and target values, and returns null on empty or invalid input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class FilterParser {
    public static FileDeletion parseFilter(JsonObject filter) {
        // kind must be a JSON primitive that is not a string and which reads as an int; otherwise
        // kindValue stays null and the method returns null.
        Object kind = filter.get("kind");
        JsonPrimitive primitive;
        if (kind instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) kind;
        } else {
            primitive = null;
        }
        Integer kindValue;
        if (primitive != null) {
            if (primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                kindValue = JsonElementKt.getIntOrNull(primitive);
            } else {
                kindValue = null;
            }
        } else {
            kindValue = null;
        }
        // Besides kind 5, a result also needs a non-empty id, a pubkey field, a "k" tag value of
        // "1063" and at least one "e" tag value.
        if (kindValue != null && kindValue.intValue() == 5) {
            String id = RelayUtils.stringField(filter, "id");
            if (id != null) {
                if (id.length() <= 0) {
                    id = null;
                }
                if (id != null) {
                    String pubkey = RelayUtils.stringField(filter, "pubkey");
                    if (pubkey != null) {
                        TagIndex.Companion.getClass();
                        TagIndex event = TagIndexCompanion.from(filter);
                        if (event != null && event.values("k").contains("1063")) {
                            Set targetEventIds = CollectionsKt.toSet(event.values("e"));
                            if (!targetEventIds.isEmpty()) {
                                EventRecord.Companion.getClass();
                                long timestamp = JsonCodec.readTimestamp(filter);
                                // Entries that fail isValidHex are dropped, and repeated values
                                // collapse into one element of the set.
                                ArrayList hashes = event.values("x");
                                ArrayList arrayList = new ArrayList();
                                int size = hashes.size();
                                int i = 0;
                                while (i < size) {
                                    Object obj = hashes.get(i);
                                    i++;
                                    if (JsonCodec.isValidHex((String) obj)) {
                                        arrayList.add(obj);
                                    }
                                }
                                Set fileHashes = CollectionsKt.toSet(arrayList);
                                return new FileDeletion(id, pubkey, timestamp, targetEventIds, fileHashes);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static ArrayList buildTagFilter(String id, String signature, ArrayList values) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        int size = values.size();
        while (i < size) {
            Object obj = values.get(i);
            i++;
            // Empty strings are dropped before duplicates are removed, so ["a", "", "a", "b"]
            // leaves "a" and "b".
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        List distinct = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList));
        // The id is lowercased before both validation and output, while signature is checked and
        // emitted exactly as given.
        String lowerCase = id.toLowerCase(Locale.ROOT);
        // When no values remain, this returns null before any hex check runs.
        if (distinct.isEmpty()) {
            return null;
        }
        EventRecord.Companion.getClass();
        if (!JsonCodec.isValidHex(lowerCase) || !JsonCodec.isValidHex(signature)) {
            return null;
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinct, 10));
        for (Object str : distinct) {
            arrayList2.add(CollectionsKt.listOf(new String[]{"e", (String) str}));
        }
        // One ["e", value] list per distinct value, followed by ["k", "1063"], ["x", lowercased
        // id] and ["p", signature], so two values give five tag lists.
        return (ArrayList) CollectionsKt.plus(arrayList2, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"k", "1063"}), CollectionsKt.listOf(new String[]{"x", lowerCase}), CollectionsKt.listOf(new String[]{"p", signature})}));
    }
}
