/*
 * Exposes EMPTY_TEXT, a ByteString made once by UTF-8 encoding an empty string.
 */
package unnamed;

import okio.ByteString;

public abstract class TextConstants2 {
    public static final ByteString EMPTY_TEXT;

    static {
        ByteString empty = ByteString.EMPTY;
        EMPTY_TEXT = ByteString.encodeUtf8("");
    }
}
