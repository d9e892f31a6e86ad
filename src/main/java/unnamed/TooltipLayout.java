/*
 * Places a box of width thumbSize inside a container of the given width and height, optionally
 * pointing at bounds with an arrow. Without bounds the box is centred; with bounds it is centred
 * on the anchor's x, pulled back inside the margins, and put below or above the bounds.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import kotlin.ranges.RangesKt;

public final class TooltipLayout {
   public final float thumbSize;
   public final float thumbOffset;
   public final Float anchor;
   public final float offsetY;
   public final Arrow arrow;
   public final float containerHeight;

   public static final TooltipLayoutCompanion Companion = new TooltipLayoutCompanion();

   public TooltipLayout(Rect bounds, float width, float height, Metrics metrics) {
      // Never wider than maxWidth, nor than the container minus a margin on each side.
      this.thumbSize = Math.min(metrics.maxWidth, width - 2.0F * metrics.margin);
      if (bounds == null) {
         this.thumbOffset = (width - this.thumbSize) / 2.0F;
         this.arrow = null;
         this.anchor = null;
         // No arrow or anchor; offsetY sits noAnchorBottom above the container's bottom edge.
         this.offsetY = height - metrics.noAnchorBottom;
      } else {
         // The packed position keeps x in the high 32 bits and y in the low 32 bits.
         float anchorX = Float.intBitsToFloat((int)(Bounds.packedPosition(bounds) >> 32));
         float halfSize = this.thumbSize / 2.0F;
         float margin = metrics.margin;
         // Example: width 400, margin 16 and maxWidth 300 give thumbSize 300; an anchor at x 50
         // clamps to 166 (range 166 to 234), so thumbOffset is 16.
         this.thumbOffset = RangesKt.coerceIn(anchorX, halfSize + margin, width - halfSize - margin) - halfSize;
         float inset = metrics.cornerRadius + metrics.tailHalfWidth;
         float relativeX = Float.intBitsToFloat((int)(Bounds.packedPosition(bounds) >> 32)) - this.thumbOffset;
         // Keeps the arrow at least cornerRadius plus tailHalfWidth from both ends of the box.
         float arrowOffset = RangesKt.coerceIn(relativeX, inset, this.thumbSize - inset);
         float anchorY = Float.intBitsToFloat((int)(Bounds.packedPosition(bounds) & (long)-1));
         // An anchor in the upper half puts the box under the bounds at bottom plus ringGap, arrow
         // on top; otherwise it sits at top minus ringGap, arrow on the bottom.
         if (anchorY < height / 2.0F) {
            this.anchor = bounds.getBottom() + metrics.ringGap;
            this.offsetY = 0.0F;
            this.arrow = new Arrow(ArrowSide.TOP, arrowOffset);
         } else {
            this.anchor = null;
            this.offsetY = bounds.getTop() - metrics.ringGap;
            this.arrow = new Arrow(ArrowSide.BOTTOM, arrowOffset);
         }
      }

      this.containerHeight = height;
   }
}
