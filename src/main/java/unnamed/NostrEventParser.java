/*
 * Turns one raw JSON string into a Note, or returns null. parseEvent reads id, pubkey,
 * created_at, kind, content and tags in that order and returns null at the first field that is
 * missing or malformed, so callers only ever get fully populated notes. getStringField is the
 * shared lookup for the string fields, and JSON is one parser built once for the whole class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class NostrEventParser {

    public static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });


    public static Note parseEvent(String rawJson) {
        JsonObject p;

        if (rawJson == null || rawJson.length() == 0) {
            return null;
        }
        try {
            // Any parse exception, and any top-level value that is not an object (an array or a
            // bare number, for instance), ends in null.
            JsonElement parsedElement = JSON.parseToJsonElement(rawJson);
            p = parsedElement instanceof JsonObject ? (JsonObject) parsedElement : null;
        } catch (Exception e2) {
            p = null;
        }
        if (p == null) {
            return null;
        }

        String id = getStringField(p, "id");
        // id and pubkey must pass NoteReferences.isHexId; a value that is present but not hex is
        // treated as missing.
        if (!(id != null && NoteReferences.isHexId(id))) {
            id = null;
        }
        if (id == null) {
            return null;
        }

        String pubkey = getStringField(p, "pubkey");
        if (!(pubkey != null && NoteReferences.isHexId(pubkey))) {
            pubkey = null;
        }
        if (pubkey == null) {
            return null;
        }

        Object createdAtElement = p.get("created_at");
        JsonPrimitive createdAtPrimitive = createdAtElement instanceof JsonPrimitive ? (JsonPrimitive) createdAtElement : null;
        Long createdAtValue = null;
        // A NumberFormatException thrown by the long getter is swallowed, so a non-numeric
        // created_at rejects the event instead of propagating.
        if (createdAtPrimitive != null) {
            try {
                createdAtValue = JsonElementKt.getLong(createdAtPrimitive);
            } catch (NumberFormatException e3) {
            }
        }
        if (createdAtValue == null) {
            return null;
        }
        long createdAt = createdAtValue.longValue();

        Object kindElement = p.get("kind");
        JsonPrimitive kindPrimitive = kindElement instanceof JsonPrimitive ? (JsonPrimitive) kindElement : null;
        Integer kindValue = null;
        if (kindPrimitive != null) {
            // When intOrNull yields null, the kind counts as absent and the event is rejected.
            Integer parsedKind = JsonElementKt.getIntOrNull(kindPrimitive);
            if (parsedKind != null) {
                kindValue = Integer.valueOf(parsedKind.intValue());
            }
        }
        if (kindValue == null) {
            return null;
        }
        int kind = kindValue.intValue();

        // Only null is rejected here; the text itself is not checked.
        String string = getStringField(p, "content");
        if (string == null) {
            return null;
        }

        List<List<String>> tags;
        try {
            Object tagsElement = p.get("tags");
            JsonArray tagsArray = tagsElement instanceof JsonArray ? (JsonArray) tagsElement : null;
            // A missing or non-array tags field leaves tags null and rejects the event, so even an
            // event without tags needs an empty array.
            tags = null;
            if (tagsArray != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagsArray, 10));

                // Every tag must be an array of primitives. A non-array tag or a nested
                // non-primitive makes a cast throw, the catch turns that into null, and one bad
                // tag drops the whole event.
                for (JsonElement jsonElement : (List<JsonElement>) tagsArray) {
                    jsonElement.getClass();
                    JsonArray tagArray = (JsonArray) jsonElement;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagArray, 10));
                    for (JsonElement jsonElement2 : (List<JsonElement>) tagArray) {
                        jsonElement2.getClass();
                        arrayList2.add(((JsonPrimitive) jsonElement2).getContent());
                    }
                    arrayList.add(arrayList2);
                }
                tags = arrayList;
            }
        } catch (Exception e4) {
            tags = null;
        }
        if (tags == null) {
            return null;
        }

        return new Note(
                kind,
                createdAt,
                id,
                pubkey,
                string,
                (ArrayList) tags
        );
    }


    public static final String getStringField(JsonObject obj, String key) {
        JsonPrimitive prim = null;

        Object element = obj.get(key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {

            // Only string primitives are returned; other primitives, objects, arrays and
            // absent keys all give null.
            prim = !primitive.isString() ? null : primitive;
        }
        if (prim != null) {
            return prim.getContent();
        }
        return null;
    }

}
