/*
 * Builds one caption cue. Characters go into a buffer of at most 32. Style changes are kept as
 * StyleRun entries keyed by buffer position, and earlier rows wait in lines. buildSpannedText
 * turns the buffer and runs into underline, italic and color spans. buildCue puts the earlier rows
 * above that text, derives the horizontal anchor and the line from indent, tailIndent, position,
 * rowCount and captionMode, and returns null when nothing was written.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CueBuilder {
    private static final int BASE_ROW = 15;
    /**
     * StyleRun entries in ascending position order; both deleteLastChar and buildSpannedText rely
     * on that order.
     */
    public final ArrayList spans = new ArrayList<>();
    public final ArrayList lines = new ArrayList<>();
    public final StringBuilder textBuffer = new StringBuilder();
    /**
     * Mode 2 turns on automatic centering and right anchoring in buildCue; mode 1 shifts the line
     * back by rowCount - 1.
     */
    public byte captionMode;
    public int position;
    public int indent;
    public int tailIndent;
    public byte rowCount;

    public CueBuilder(int initialMode, int initialRow) {
        this.captionMode = (byte)initialMode;
        spans.clear();
        lines.clear();
        textBuffer.setLength(0);
        position = BASE_ROW;
        indent = 0;
        tailIndent = 0;
        rowCount = (byte)initialRow;
    }

    /**
     * Characters past the 32nd are dropped silently, which keeps the row within the 32-column
     * width buildCue assumes.
     */
    public final void appendChar(char ch) {
        if (textBuffer.length() < 32) {
            textBuffer.append(ch);
        }
    }

    /**
     * Removes the last character and pulls back every trailing style run that began at the old
     * end. It walks backward and stops at the first run that starts elsewhere. Example: "abc" with
     * runs at 0 and 3 becomes "ab" with runs at 0 and 2.
     */
    public final void deleteLastChar() {
        int len = textBuffer.length();
        if (len > 0) {
            textBuffer.delete(len - 1, len);
            for (int i = spans.size() - 1; i >= 0; i--) {
                StyleRun sr = (StyleRun)spans.get(i);
                if (sr.position != len) {
                    break;
                } else {
                    sr.position = sr.position - 1;
                }
            }
        }
    }

    public final boolean isEmpty() {
        return spans.isEmpty() && lines.isEmpty() && textBuffer.length() == 0;
    }

    public final Cue buildCue(int alignment) {
        SpannableStringBuilder fullText = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            fullText.append((CharSequence)lines.get(i));
            fullText.append('\n');
        }
        fullText.append(buildSpannedText());
        if (fullText.length() == 0) {
            return null;
        }
        int totalIndent = indent + tailIndent;
        // Columns left over on a 32-column row. The count includes earlier rows and their
        // newlines, and it goes negative when the text overflows.
        int extraSpaces = 32 - totalIndent - fullText.length();
        int indentDiff = totalIndent - extraSpaces;
        // Integer.MIN_VALUE means no alignment was given, so one is chosen here. Example: indent
        // 20, tailIndent 0 and 10 characters give extraSpaces 2 and indentDiff 18, so mode 2 picks
        // alignment 2. Indent 4 with 20 characters gives indentDiff -4 and alignment 0.
        if (alignment == Integer.MIN_VALUE) {
            if (captionMode == 2 && (Math.abs(indentDiff) < 3 || extraSpaces < 0)) {
                alignment = 1;
            } else if (captionMode == 2 && indentDiff > 0) {
                alignment = 2;
            } else {
                alignment = 0;
            }
        }
        float relativePosition;
        if (alignment == 1) {
            relativePosition = 0.5F;
        } else if (alignment == 2) {
            // Right edge of the text as a fraction of the 0.1 to 0.9 band: extraSpaces 2 gives
            // 30/32*0.8+0.1 = 0.85. The left-edge case below works the same way, so indent 4 gives
            // 0.2.
            relativePosition = (32 - extraSpaces) / 32.0F * 0.8F + 0.1F;
        } else {
            relativePosition = totalIndent / 32.0F * 0.8F + 0.1F;
        }
        int line;
        // Positions above 7 count from the bottom, so the default 15 gives line -2. Otherwise mode
        // 1 gives position - (rowCount - 1), so 5 with 3 rows gives 3.
        if (position > 7) {
            line = position - 17;
        } else if (captionMode == 1) {
            line = position - (rowCount - 1);
        } else {
            line = position;
        }
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        return new Cue(fullText, textAlignment, null, null, line,
            1, Integer.MIN_VALUE, relativePosition, alignment, Integer.MIN_VALUE,
            -3.4028235E38F, -3.4028235E38F, -3.4028235E38F,
            false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
    }

    public final SpannableString buildSpannedText() {
        // start of the open underline run
        int startPos = -1;
        // color requested by the latest style run
        int colorEnd = -1;
        // color currently being applied
        int startPos2 = -1;
        int colorStart = 0;
        // start of the open italic run
        int startPos1 = -1;
        // the italic state carries over runs of type 8
        boolean isItalic = false;
        SpannableStringBuilder span = new SpannableStringBuilder(textBuffer);
        int length = span.length();

        for (int i = 0; i < spans.size(); i++) {
            StyleRun styleRun = (StyleRun)spans.get(i);
            boolean nextUnderline = styleRun.underline;
            int type = styleRun.type;
            // Type 7 switches italic on and keeps the color. Every other type except 8 picks a
            // color from ColorTable.COLORS and switches italic off.
            if (type != 8) {
                isItalic = type == 7;
                if (type != 7) {
                    colorEnd = ColorTable.COLORS[type];
                }
            }

            int startPosition = styleRun.position;
            // A run ends where the next one starts, the last one at the end of the text
            int endPosition = (i + 1 < spans.size() ? ((StyleRun)spans.get(i + 1)).position : length);
            // Empty runs add no span boundary, but the italic flag and color they set still carry
            // into the next run. Example: 11 characters with a type 0 run at 0 and an underlined
            // type 7 run at 6 end with underline and italic on [6, 11) and the type 0 color on [0,
            // 11).
            if (startPosition != endPosition) {
                if (startPos != -1 && !nextUnderline) {
                    span.setSpan(new UnderlineSpan(), startPos, startPosition,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startPos = -1;
                } else if (startPos == -1 && nextUnderline) {
                    startPos = startPosition;
                }

                if (startPos1 != -1 && !isItalic) {
                    Object italicSpan = new StyleSpan(2);
                    span.setSpan(italicSpan, startPos1, startPosition,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startPos1 = -1;
                } else if (startPos1 == -1 && isItalic) {
                    startPos1 = startPosition;
                }

                // The first color only records its start, since startPos2 is still -1 and there is
                // no earlier range to close.
                if (startPos2 != colorEnd) {
                    if (startPos2 != -1) {
                        Object colorSpan = new ForegroundColorSpan(startPos2);

                        span.setSpan(colorSpan, colorStart, startPosition,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    colorStart = startPosition;
                    startPos2 = colorEnd;
                }
            }
        }

        // Close the styles still open at the end of the text
        if (startPos != -1 && startPos != length) {
            span.setSpan(new UnderlineSpan(), startPos, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (startPos1 != -1 && startPos1 != length) {
            Object italicSpan = new StyleSpan(2);

            span.setSpan(italicSpan, startPos1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (colorStart != length && startPos2 != -1) {
            Object colorSpan = new ForegroundColorSpan(startPos2);

            span.setSpan(colorSpan, colorStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return new SpannableString(span);
    }
}
