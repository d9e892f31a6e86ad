/*
 * Field readers and checks for the stored share drafts: a JSON string field, an attachment file
 * name that stays inside its folder, and an optional text field cut to a limit.
 */
package unnamed;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TextLimiter {
    private TextLimiter() {
    }

    /** The text of a JSON string field, or null when it is absent or not a string. */
    public static String stringField(JsonObject object, String name) {
        Object element = object.get(name);
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }

    /**
     * A plain file name: 1 to 255 characters, with no path separator and no control character.
     * ".." passes here; callers refuse it themselves.
     */
    public static boolean isValidName(String name) {
        if (name.length() == 0 || name.length() > 255 || name.equals(".")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '/' || c == '\\' || c < ' ') {
                return false;
            }
        }
        return true;
    }

    /**
     * An optional string field as a result value: null when absent or JSON null, the text cut to
     * max characters, or a failure when the field holds anything but a string.
     */
    public static Serializable limitedField(JsonObject object, String name, int max) {
        JsonElement element = (JsonElement) object.get(name);
        if (element == null || element.equals(JsonNull.INSTANCE)) {
            return null;
        }
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return StringsKt.take(((JsonPrimitive) element).getContent(), max);
        }
        return (Serializable) ResultKt.createFailure(new IllegalArgumentException("not a string: " + name));
    }

    /** [text] cut to its first [max] characters (the share portal's stored names and pictures). */
    public static String truncate(int max, String text) {
        return StringsKt.take(text, max);
    }
}
