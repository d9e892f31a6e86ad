/*
 * Turns an error string into an ErrorReason when it is a JSON object whose "reason" is a string
 * equal to a known code. Null input, non-JSON text, malformed JSON, a missing or non-string
 * reason, and an unknown code all yield null. No exception from parsing escapes the method.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public final class ErrorReasonParser {
    public static ErrorReason parseReason(String errorType) {
        Object reasonResult;
        Object next;
        if (errorType != null) {
            String trimmed = StringsKt.trim((CharSequence) errorType).toString();
            // Only text that starts with an opening brace after trimming is parsed. Plain text
            // such as "timeout" returns null without any parsing.
            if (trimmed != null && StringsKt.startsWith(trimmed, "{", false)) {
                try {
                    reasonResult = null;
                    kotlinx.serialization.json.JsonElement element = Json.Default.parseToJsonElement(trimmed);
                    // A top-level array or primitive is not a JsonObject, so reasonResult stays
                    // null.
                    kotlinx.serialization.json.JsonObject jsonObject = element instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) element : null;
                    if (jsonObject != null) {
                        kotlinx.serialization.json.JsonElement reasonElement = jsonObject.get("reason");
                        if (reasonElement != null) {
                            kotlinx.serialization.json.JsonPrimitive primitive = reasonElement instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) reasonElement : null;
                            if (primitive != null) {
                                // A numeric reason such as {"reason":42} is a primitive but not a
                                // string, so it is ignored and the method returns null.
                                kotlinx.serialization.json.JsonPrimitive stringPrimitive = primitive.isString() ? primitive : null;
                                if (stringPrimitive != null) {
                                    reasonResult = stringPrimitive.getContent();
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Any Throwable raised while parsing is wrapped as a Result failure, which the
                    // next step turns into null.
                    reasonResult = ResultKt.createFailure(th);
                }
                String str = (String) (reasonResult instanceof Result.Failure ? null : reasonResult);
                if (str != null) {
                    Iterator it = ErrorReason.getEntries().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        // Matching is an exact, case-sensitive equals against each code, and the
                        // first entry in ENTRIES order wins.
                        if (((ErrorReason) next).code.equals(str)) {
                            break;
                        }
                    }
                    return (ErrorReason) next;
                }
            }
        }
        return null;
    }
}
