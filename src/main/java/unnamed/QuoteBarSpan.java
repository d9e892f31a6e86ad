/*
 * Span for quoted text that switches glyphs to monospace at 87% of the current size and paints a
 * translucent band behind each line, starting at the margin edge. It reserves
 * marginStyle.leadingMargin pixels at the start of each line. Measuring and drawing apply the same
 * font change, so the layout widths match what is painted.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

public final class QuoteBarSpan extends MetricAffectingSpan implements LeadingMarginSpan {

    /**
     * bounds and fillPaint are DrawingScratch's shared objects, not per-span copies; each draw
     * call overwrites their state before using it.
     */
    public final Rect bounds;
    public final Paint fillPaint;
    public final MarginStyle marginStyle;

    public QuoteBarSpan(MarginStyle marginStyle) {
        this.bounds = DrawingScratch.RECT;
        this.fillPaint = DrawingScratch.PAINT;
        this.marginStyle = marginStyle;
    }

    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        Paint style;
        Paint.Style style2 = Paint.Style.FILL;
        style = fillPaint;
        style.setStyle(style2);
        MarginStyle styleValue = marginStyle;
        styleValue.getClass();
        // The band colour comes from the text paint's colour passed through
        // ComposableIcons.withAlpha with 25, so it follows the text colour.
        style.setColor(ComposableIcons.withAlpha(paint.getColor(), 25));
        int i8;
        // A positive direction means left-to-right, and the band runs from x to the right edge of
        // the canvas.
        if (i2 > 0) {
            i8 = canvas.getWidth();
        } else {
            // right-to-left: the margin spans from the canvas width left of x up to x
            int left = i - canvas.getWidth();
            i8 = i;
            i = left;
        }
        // Top and bottom span the whole line; the baseline argument is not used.
        bounds.set(i, i3, i8, i5);
        canvas.drawRect(bounds, style);
    }

    public final int getLeadingMargin(boolean z) {
        return marginStyle.leadingMargin;
    }

    public final void updateDrawState(TextPaint textPaint) {
        MarginStyle m = marginStyle;
        m.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        // For a 40 px paint this gives 34.8 px. updateMeasureState repeats the same change so line
        // measurement agrees with drawing.
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
    }

    public final void updateMeasureState(TextPaint textPaint) {
        marginStyle.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
    }
}
