/*
 * Validates a relay's OK reply to an authentication challenge. It returns whether the relay
 * accepted, plus its message.
 */
package unnamed;

import kotlinx.serialization.json.JsonNull;

/** Parses an ["OK", id, accepted, message] array; returns null unless it is well-formed and echoes the given id. */

public final class AuthResponseParser {

    public static Pair2 parseAuthResult(String response, String challenge) {
        // A null challenge throws here, outside the try, instead of producing a null result.
        challenge.getClass();
        Boolean bool = null;

        try {
            kotlinx.serialization.json.a array = JsonElementKt.jsonArray(Json.Default.parseToJsonElement(response));
            if (array.n.size() < 3) {
                return null;
            }
            kotlinx.serialization.json.d status = JsonElementKt.jsonPrimitive((kotlinx.serialization.json.b) array.get(0));
            // A JSON null status is compared as null, so it never equals OK.
            if (!StringUtils.equal(status instanceof JsonNull ? null : status.c(), "OK")) {
                return null;
            }
            kotlinx.serialization.json.d echoedId = JsonElementKt.jsonPrimitive((kotlinx.serialization.json.b) array.get(1));
            if (!StringUtils.equal(echoedId instanceof JsonNull ? null : echoedId.c(), challenge)) {
                return null;
            }
            // A third element that is not a boolean reads as null and ends up as false, not as a
            // rejection of the reply.
            bool = JsonElementKt.booleanOrNull(JsonElementKt.jsonPrimitive((kotlinx.serialization.json.b) array.get(2)));
            // The message element is optional; when it is missing or JSON null, the message is
            // empty.
            kotlinx.serialization.json.b extra = (kotlinx.serialization.json.b) CollectionsKt.getOrNull(3, array);
            String message;
            if (extra != null) {
                kotlinx.serialization.json.d primitive = JsonElementKt.jsonPrimitive(extra);
                message = primitive instanceof JsonNull ? null : primitive.c();
                if (message == null) {
                    message = "";
                }
            } else {
                message = "";
            }
            return new Pair2(bool != null ? bool.booleanValue() : false, message);
        } catch (Throwable th) {
            return null;
        }
    }
}
