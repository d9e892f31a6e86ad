/*
 * BLANK_LINE repeats a literal ten times with StringsKt.repeat, and BLANK_PAIR joins two copies
 * with a newline.
 */
package unnamed;

public abstract class TextConstants {
    public static final String BLANK_LINE = kotlin.text.StringsKt.repeat("", 10);
    public static final String BLANK_PAIR = TextConstants.BLANK_LINE + "\n" + TextConstants.BLANK_LINE;
}
