/*
 * Leading-margin span that reserves style.indent pixels and, on a paragraph's first line, draws a
 * bullet there. The bullet is sized from the text height and centred both in the margin and on the
 * text's vertical middle. bulletType decides whether it is drawn as a filled circle, an outlined
 * circle or a filled square.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class BulletSpan implements LeadingMarginSpan {

    public final BulletStyle style;

    public final int bulletType;

    /**
     * These fields refer to BulletDefaults objects that every draw overwrites with fresh paint
     * settings and bounds.
     */
    public final Paint bulletPaint = BulletDefaults.PAINT;

    public final RectF ovalRect = BulletDefaults.OVAL_RECT;

    public final Rect squareRect = BulletDefaults.SQUARE_RECT;

    public BulletSpan(BulletStyle bulletStyle, int i) {
        this.style = bulletStyle;
        this.bulletType = i;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        RectF rectF = this.ovalRect;
        Rect rect = this.squareRect;
        // i6 is the line's start offset; drawing happens only on a first line where this span is
        // found at that offset.
        if (!z || !FeedUiUtilsKt.hasSpanAt(charSequence, this, i6)) {
            return;
        }
        Paint paint2 = this.bulletPaint;
        paint2.set(paint);
        BulletStyle bulletStyle = style;
        int i8 = bulletStyle.indent;
        paint2.setColor(paint2.getColor());
        if (bulletStyle.strokeWidth != 0) {
            paint2.setStrokeWidth((float) bulletStyle.strokeWidth);
        }
        int save = canvas.save();
        try {
            // Rounded text height, capped at the indent and halved, gives the bullet size: indent
            // 40 and height 50 give 20, offset (40 - 20) / 2 = 10 into the margin.
            int i9 = (int) (paint2.descent() - paint2.ascent() + 0.5f);
            if (i9 > i8) {
                i9 = i8;
            }
            i9 /= 2;
            // A non-positive direction puts the margin to the left of x, so the indent is
            // subtracted.
            int i11 = i2 > 0 ? i : i - i8;
            int i12 = i9 / 2;
            i2 = i4 + ((int) ((paint2.descent() + paint2.ascent()) / 2.0f + 0.5f));
            int i13 = (i8 - i9) / 2;
            int i14 = i11 + i13;
            int i15 = i9 + i14;
            int i16 = i2 - i12;
            int i17 = i16 + i9;
            i = this.bulletType;
            // Types 0 and 1 draw a filled or outlined circle, any other type a filled square.
            if (!(i  ==  0 || i  ==  1)) {
                rect.set(i14, i16, i15, i17);
                paint2.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, paint2);
            } else {
                rectF.set((float) i14, (float) i16, (float) i15, (float) i17);
                paint2.setStyle(i == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawOval(rectF, paint2);
            }
            canvas.restoreToCount(save);
        } catch (Throwable th) {
            canvas.restoreToCount(save);
            throw th;
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        return style.indent;
    }
}
