/*
 * Accumulates caption characters in a buffer and opens and closes italic, underline and color
 * ranges at the buffer's current length. Each newline turns the buffer into a styled line with the
 * still-open ranges applied up to the end of the line. Open ranges then carry over to the next
 * line, and older lines are dropped to keep the list bounded.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

/**
 * Collects caption characters into styled lines, tracking italic, underline and color spans.
 */
public final class CaptionBuilder {

    /**
     * Opaque white: color(2,2,2,0) yields ARGB 255,255,255,255.
     */
    public static final int DEFAULT_FG = color(2, 2, 2, 0);
    public static final int DEFAULT_BG = color(0, 0, 0, 0);
    /**
     * Fully transparent black, because alpha code 3 maps to 0.
     */
    private static final int TRANSPARENT = color(0, 0, 0, 3);

    public static final int[] BG_COLORS = {DEFAULT_BG, TRANSPARENT, DEFAULT_BG, DEFAULT_BG, TRANSPARENT, DEFAULT_BG, DEFAULT_BG};
    public static final int[] FG_COLORS = {DEFAULT_BG, DEFAULT_BG, DEFAULT_BG, DEFAULT_BG, DEFAULT_BG, TRANSPARENT, TRANSPARENT};

    public static final boolean[] ROW_FLAGS = {false, false, false, true, true, true, false};
    public static final int[] STYLE_MODES = {0, 1, 2, 3, 4, 3, 4};
    public static final int[] UNDERLINE_TABLE = {0, 0, 0, 0, 0, 0, 2};
    public static final int[] INDENT_TABLE = {0, 0, 0, 0, 0, 3, 3};
    public static final int[] COLOR_CODES = {3, 3, 3, 3, 3, 3, 1};
    public static final int[] ITALIC_TABLE = {0, 0, 0, 0, 0, 2, 0};

    public final ArrayList<SpannableString> lines;
    public final SpannableStringBuilder buffer;

    /**
     * In each of these start indexes, -1 means that no range is open.
     */
    public int italicStart;
    public int underlineStart;
    public int colorStart;
    public int bgStart;
    public int fgColor;
    public int bgColor;
    public int rowCount;
    public boolean rollUp;
    public boolean flashing;
    public int captionMode;
    public boolean hidden;
    public int cursorRow;
    public int cursorColumn;
    public int indentLevel;
    public int maxRows;
    public int pendingRow;
    public int pendingColumn;
    public int pendingIndent;
    public int pendingBgColor;

    public CaptionBuilder() {
        this.lines = new ArrayList<>();
        this.buffer = new SpannableStringBuilder();
        reset();
    }

    /**
     * Each channel is treated as on (255) when above 1 and off (0) otherwise. Alpha codes 0 and 1
     * give 255, 2 gives 127, 3 gives 0, and any other value keeps 255. For example, color(3,0,1,2)
     * is red at alpha 127.
     */
    public static int color(int r, int g, int b, int alpha) {
        IndexChecks.D(r, 4);
        IndexChecks.D(g, 4);
        IndexChecks.D(b, 4);
        IndexChecks.D(alpha, 4);
        int a = 255;
        if (alpha != 0 && alpha != 1) {
            if (alpha == 2) {
                a = 127;
            } else if (alpha == 3) {
                a = 0;
            }
        }
        return Color.argb(a, r > 1 ? 255 : 0, g > 1 ? 255 : 0, b > 1 ? 255 : 0);
    }

    public void appendChar(char ch) {
        if (ch == '\n') {
            lines.add(buildSpannedLine());
            buffer.clear();
            // Open ranges restart at index 0 instead of ending, so the style continues onto the
            // next line.
            if (italicStart != -1) italicStart = 0;
            if (underlineStart != -1) underlineStart = 0;
            if (colorStart != -1) colorStart = 0;
            if (bgStart != -1) bgStart = 0;
            // Trims from the oldest line while the size reaches maxRows or 15. With maxRows 15,
            // adding a 15th line leaves 14.
            while (lines.size() >= maxRows || lines.size() >= 15) {
                lines.remove(0);
            }
            rowCount = lines.size();
        } else {
            buffer.append(ch);
        }
    }

    /**
     * Copies the buffer, keeping any spans already closed in it, and then adds a span for each
     * still-open range up to the end. An empty buffer gets no added spans.
     */
    public SpannableString buildSpannedLine() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(buffer);
        int end = ssb.length();
        if (end > 0) {
            if (italicStart != -1) {
                ssb.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (underlineStart != -1) {
                ssb.setSpan(new UnderlineSpan(), underlineStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (colorStart != -1) {
                ssb.setSpan(new ForegroundColorSpan(fgColor), colorStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bgStart != -1) {
                ssb.setSpan(new BackgroundColorSpan(bgColor), bgStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return new SpannableString(ssb);
    }

    public void reset() {
        lines.clear();
        buffer.clear();
        italicStart = -1;
        underlineStart = -1;
        colorStart = -1;
        bgStart = -1;
        rowCount = 0;
        int resolvedMode = 4;
        rollUp = false;
        flashing = false;
        captionMode = resolvedMode;
        hidden = false;
        cursorRow = 0;
        cursorColumn = 0;
        indentLevel = 0;
        // 15 matches the fixed cap that appendChar applies as well.
        maxRows = 15;
        pendingRow = 0;
        pendingColumn = 0;
        pendingIndent = 0;
        pendingBgColor = DEFAULT_BG;
        fgColor = DEFAULT_FG;
        bgColor = DEFAULT_BG;
    }

    /**
     * cond controls italic and flag controls underline. Turning either one off closes its span at
     * the current length, and turning it on opens a range there. A repeated on or off call changes
     * nothing.
     */
    public void updateStyles(boolean cond, boolean flag) {
        int start = this.italicStart;
        SpannableStringBuilder sb = this.buffer;
        if (start != -1) {
            if (!cond) {
                sb.setSpan(new StyleSpan(Typeface.ITALIC), this.italicStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.italicStart = -1;
            }
        } else if (cond) {
            this.italicStart = sb.length();
        }

        if (this.underlineStart != -1) {
            if (!flag) {
                sb.setSpan(new UnderlineSpan(), this.underlineStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.underlineStart = -1;
            }
        } else if (flag) {
            this.underlineStart = sb.length();
        }
    }

    public void updateColors(int foreground, int background) {
        int colorStart = this.colorStart;
        SpannableStringBuilder sb = this.buffer;
        // A color change closes the open range with the old color before the new one starts.
        if (colorStart != -1 && this.fgColor != foreground) {
            sb.setSpan(new ForegroundColorSpan(this.fgColor), this.colorStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Only a non-default color opens a new range at the current length. The default leaves
        // colorStart and fgColor as they were.
        if (foreground != DEFAULT_FG) {
            this.colorStart = sb.length();
            this.fgColor = foreground;
        }

        if (this.bgStart != -1 && this.bgColor != background) {
            sb.setSpan(new BackgroundColorSpan(this.bgColor), this.bgStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (background != DEFAULT_BG) {
            this.bgStart = sb.length();
            this.bgColor = background;
        }
    }

}
