/*
 * Holds an immutable language and text pair, with equality and hashing over both fields. The
 * language is passed through saa.U before it is stored, so equality compares the converted form.
 * Two static keys are built once as base-36 strings.
 */
package unnamed;

import java.util.Objects;

public final class LocalizedText {
    public static final String KEY_LANG;
    public static final String KEY_TEXT;
    public final String lang;
    public final String text;

    static {
        String ignored = saa.a;
        // Integer.toString with radix 36 turns 0 and 1 into "0" and "1", so the two keys are those
        // one-character strings.
        KEY_LANG = Integer.toString(0, 36);
        KEY_TEXT = Integer.toString(1, 36);
    }

    public LocalizedText(String language, String text) {
        this.lang = saa.U(language);
        this.text = text;
    }

    public boolean equals(Object obj) {
        LocalizedText localizedText;
        if (this == obj) {
            return true;
        }
        if (obj != null && LocalizedText.class == obj.getClass() && Objects.equals(this.lang, (localizedText = (LocalizedText) obj).lang) && Objects.equals(this.text, localizedText.text)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is text's hash times 31 plus the language hash; a null language adds 0.
        int hashCode = this.text.hashCode() * 31;
        String language = this.lang;
        return hashCode + (language != null ? language.hashCode() : 0);
    }

    public String toString() {
        return "{ lang=" + this.lang + ", '" + this.text + "' }";
    }
}
