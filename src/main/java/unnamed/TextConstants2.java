package unnamed;

import okio.ByteString;

public abstract class TextConstants2 {
    public static final ByteString EMPTY_TEXT;

    static {
        ByteString empty = ByteString.q;
        EMPTY_TEXT = ByteStringFactory.fromText("");
    }
}
