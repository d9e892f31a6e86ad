/*
 * Static helpers for relay replies and URLs: parseCount turns any malformed or non-matching reply
 * into null, and isLocalUrl flags loopback or wildcard host strings.
 */
package unnamed;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class CountParser {
    // Parses a NIP-45 relay reply of the form
    // ["COUNT", "<query_id>", {"count": <integer>}]
    // and returns the count, or null if the reply does not match.
    public static Integer parseCount(String response) {
        try {
            JsonArray jsonArray = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(response));
            // Replies with fewer than three elements fall through to the null return.
            if (jsonArray.size() >= 3) {
                JsonPrimitive head = JsonElementKt.getJsonPrimitive(jsonArray.get(0));
                // A JSON null head is mapped to null, which never matches COUNT.
                if (Intrinsics.areEqual(head instanceof JsonNull ? null : head.getContent(), "COUNT")) {
                    JsonElement countJson = (JsonElement) JsonElementKt.getJsonObject(jsonArray.get(2)).get("count");
                    if (countJson != null) {
                        JsonPrimitive countPrimitive = JsonElementKt.getJsonPrimitive(countJson);
                        String countText;
                        if (countPrimitive instanceof JsonNull) {
                            countText = null;
                        } else {
                            countText = countPrimitive.getContent();
                        }
                        if (countText != null) {
                            // Parsing as a double accepts forms like 5.0; text that cannot be
                            // parsed gives null here.
                            Double count = StringsKt.toDoubleOrNull(countText);
                            if (count != null) {
                                // The negated test rejects negative counts and also NaN, since NaN
                                // >= 0 is false.
                                if (!(count.doubleValue() >= 0.0)) {
                                    count = null;
                                }
                                if (count != null) {
                                    // The cast truncates toward zero, so 7.9 gives 7, and values
                                    // beyond int range clamp to Integer.MAX_VALUE.
                                    return (int) count.doubleValue();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any exception, including a failed cast of an element that is not an array or object,
        // also ends here.
        return null;
    }

    public static boolean isLocalUrl(String url) {
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String l = url.toLowerCase(Locale.ROOT);
        return StringsKt.contains(l, "127.0.0.1", false)
                || StringsKt.contains(l, "localhost", false)
                || StringsKt.contains(l, "[::1]", false)
                || StringsKt.contains(l, "0.0.0.0", false);
    }
}
