/*
 * Paints a leading-margin decoration for a text line, chosen by kind. Kind 0 fills a block one
 * indent wide in the reserved margin. Any other kind draws a horizontal bar through the line's
 * middle to the canvas edge and reserves no margin. Both kinds reuse the shared MarginDefaults
 * BOUNDS and PAINT objects, resetting the paint from the line's paint on every draw, so these
 * calls must not overlap across threads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class QuoteLeadingMarginSpan implements LeadingMarginSpan {
   public final byte kind;
   public final Rect bounds;
   public final Paint paint;
   public final QuoteStyle style;

   public QuoteLeadingMarginSpan(QuoteStyle style, byte kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.bounds = MarginDefaults.BOUNDS;
            this.paint = MarginDefaults.PAINT;
            this.style = style;
            break;
         default:
            this.bounds = MarginDefaults.BOUNDS;
            this.paint = MarginDefaults.PAINT;
            this.style = style;
      }
   }

   @Override
   public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      switch (this.kind) {
         case 0:
            int indent = this.style.indent;
            Rect quoteRect = this.bounds;
            Paint quotePaint = this.paint;
            if (indent == 0) {
               // An indent of 0 falls back to a quarter of style.scale, rounded: scale 40 gives an
               // indent of 10.
               indent = (int)(this.style.scale * 0.25F + 0.5F);
            }

            // Copying p first keeps typeface and other state from the previous line from leaking
            // through the shared paint. The colour is then derived from p's colour through
            // withAlpha with 25.
            quotePaint.set(p);
            quotePaint.setColor(ComposableIcons.withAlpha(p.getColor(), 25));
            quotePaint.setStyle(Paint.Style.FILL);
            // dir is +1 for left-to-right and -1 for right-to-left, following Layout. With x=0,
            // indent 10 and dir +1, the rect spans 10..20. With x=500 and dir -1, left=490 and
            // right=480, and min/max turn that into 480..490.
            int offset = indent * dir;
            int left = x + offset;
            int right = left + offset;
            quoteRect.set(Math.min(left, right), top, Math.max(left, right), bottom);
            c.drawRect(quoteRect, quotePaint);
            break;
         default:
            // Line through the middle of the row, reaching the canvas edge in the text direction
            int lineLeft = x;
            int lineRight;
            if (dir > 0) {
               lineRight = c.getWidth();
            } else {
               lineLeft = x - c.getWidth();
               lineRight = x;
            }

            int middle = (bottom - top) / 2 + top;
            int strokeWidth = this.style.strokeWidth;
            Rect lineRect = this.bounds;
            Paint linePaint = this.paint;
            linePaint.set(p);
            linePaint.setColor(ComposableIcons.withAlpha(p.getColor(), 25));
            linePaint.setStyle(Paint.Style.FILL);
            // A negative strokeWidth keeps the stroke width copied from p.
            if (strokeWidth >= 0) {
               linePaint.setStrokeWidth((float)strokeWidth);
            }

            // The stroke is rounded, halved and rounded again: a width of 3 gives 3, then 1.5+0.5,
            // so halfStroke is 2 and the bar is 4 pixels tall around middle.
            int halfStroke = (int)((int)(linePaint.getStrokeWidth() + 0.5F) / 2.0F + 0.5F);
            lineRect.set(lineLeft, middle - halfStroke, lineRight, middle + halfStroke);
            c.drawRect(lineRect, linePaint);
      }

   }

   /**
    * Kind 0 reserves style.scale pixels, which the block must fit inside; other kinds reserve 0.
    */
   @Override
   public final int getLeadingMargin(boolean first) {
      switch (this.kind) {
         case 0:
            return this.style.scale;
         default:
            return 0;
      }
   }
}
