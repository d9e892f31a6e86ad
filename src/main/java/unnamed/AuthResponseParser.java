/*
 * Validates a relay's OK reply to an authentication challenge. It returns whether the relay
 * accepted, plus its message.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/** Parses an ["OK", id, accepted, message] array; returns null unless it is well-formed and echoes the given id. */

public final class AuthResponseParser {

    public static Pair parseAuthResult(String response, String challenge) {
        // A null challenge throws here, outside the try, instead of producing a null result.
        challenge.getClass();
        Boolean bool = null;

        try {
            JsonArray array = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(response));
            if (array.size() < 3) {
                return null;
            }
            JsonPrimitive status = JsonElementKt.getJsonPrimitive((JsonElement) array.get(0));
            // A JSON null status is compared as null, so it never equals OK.
            if (!Intrinsics.areEqual(status instanceof JsonNull ? null : status.getContent(), "OK")) {
                return null;
            }
            JsonPrimitive echoedId = JsonElementKt.getJsonPrimitive((JsonElement) array.get(1));
            if (!Intrinsics.areEqual(echoedId instanceof JsonNull ? null : echoedId.getContent(), challenge)) {
                return null;
            }
            // A third element that is not a boolean reads as null and ends up as false, not as a
            // rejection of the reply.
            bool = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive((JsonElement) array.get(2)));
            // The message element is optional; when it is missing or JSON null, the message is
            // empty.
            JsonElement extra = (JsonElement) CollectionsKt.getOrNull(array, 3);
            String message;
            if (extra != null) {
                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(extra);
                message = primitive instanceof JsonNull ? null : primitive.getContent();
                if (message == null) {
                    message = "";
                }
            } else {
                message = "";
            }
            return new Pair(bool != null ? bool.booleanValue() : false, message);
        } catch (Throwable th) {
            return null;
        }
    }
}
