package unnamed;

public abstract class TextConstants {
    public static final String BLANK_LINE = bd9.o0(10, "");
    public static final String BLANK_PAIR = TextConstants.BLANK_LINE + "\n" + TextConstants.BLANK_LINE;
}
