/*
 * Draws a span of text either as a drawable or as the text itself, optionally underlined in the
 * paint's link color. getSize reports the span's width and, when a drawable is shown, sets font
 * metrics so the drawable sits on the baseline. draw first pushes the current text height and text
 * size into the shared LinkDrawable, rebuilds it when it is dirty, then paints either the drawable
 * or the text. The same LinkDrawable is changed on every draw call, so its bounds reflect the
 * latest call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class LinkTextSpan extends ReplacementSpan {
    public final LinkStyle style;
    public final LinkDrawable drawable;
    public final boolean underlined;

    public LinkTextSpan(LinkStyle linkStyle, LinkDrawable drawable, boolean underlined) {
        this.style = linkStyle;
        this.drawable = drawable;
        this.underlined = underlined;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int measureTextHeight = InboxRefresher.measureTextHeight(canvas, text);
        float textSize = paint.getTextSize();
        LinkDrawable linkDrawable = this.drawable;
        // Height and text size are stored before prepare() so that a dirty drawable is rebuilt for
        // the current font; prepare() runs only while dirty is set.
        linkDrawable.height = measureTextHeight;
        linkDrawable.textSize = textSize;
        if (linkDrawable.dirty) {
            linkDrawable.prepare();
        }
        if (linkDrawable.hasDrawable()) {
            int height = linkDrawable.getBounds().bottom;
            int save = canvas.save();
            try {
                // Puts the drawable's bottom edge on the line bottom; restoreToCount undoes the
                // translate even if draw throws.
                canvas.translate(x, bottom - height);
                linkDrawable.draw(canvas);
                return;
            } finally {
                canvas.restoreToCount(save);
            }
        }
        // Center the text vertically between top and bottom.
        float center = ((bottom - top) / 2) + top;
        float descent = paint.descent();
        float ascent = paint.ascent();
        // Example: top 30 and bottom 70 give center 50 (the half is integer division); with ascent
        // -20 and descent 6 the baseline is (int)(50 - (-7 + 0.5)) = 56.
        int baseline = (int) (center - (((ascent + descent) / 2.0f) + 0.5f));
        if (this.underlined) {
            this.style.getClass();
            paint.setUnderlineText(true);
            if (paint instanceof TextPaint) {
                paint.setColor(((TextPaint) paint).linkColor);
            }
        }
        canvas.drawText(text, start, end, x, baseline, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        LinkDrawable linkDrawable = this.drawable;
        if (linkDrawable.hasDrawable()) {
            Rect bounds = linkDrawable.getBounds();
            if (fontMetricsInt != null) {
                // A negative ascent equal to the drawable height and a zero descent reserve
                // exactly that height above the baseline and nothing below it.
                int ascent = -bounds.bottom;
                fontMetricsInt.ascent = ascent;
                fontMetricsInt.descent = 0;
                fontMetricsInt.top = ascent;
                fontMetricsInt.bottom = 0;
            }
            return bounds.right;
        }
        // Makes the same paint changes as draw so the measured width matches the drawn text;
        // measuring therefore changes the paint passed in.
        if (this.underlined) {
            this.style.getClass();
            paint.setUnderlineText(true);
            if (paint instanceof TextPaint) {
                paint.setColor(((TextPaint) paint).linkColor);
            }
        }
        // Rounds a non-negative width to the nearest integer, so 12.5 becomes 13.
        return (int) (paint.measureText(text, start, end) + 0.5f);
    }
}
