package unnamed;

public abstract class TextConstants2 {
    public static final wr0 EMPTY_TEXT;

    static {
        wr0 empty = wr0.q;
        EMPTY_TEXT = ByteStringFactory.fromText("");
    }
}
