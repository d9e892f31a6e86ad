/*
 * Changes the text paint by a fixed amount: mode 0 shifts the baseline by a fraction of the
 * ascent, and any other mode adds scale to the horizontal skew. Drawing and measuring apply the
 * same change, so the measured size matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaledTextSpan extends MetricAffectingSpan {
   public final byte mode;
   public final float scale;

   public ScaledTextSpan(float scale, byte mode) {
      super();
      this.mode = mode;
      this.scale = scale;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      byte mode = this.mode;
      float scale = this.scale;
      switch(mode) {
      case 0:
         // ascent() is negative, so scale 0.5 with ascent -20 shifts the baseline by -10, moving
         // the text up.
         paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * scale);
         return;
      default:
         paint.setTextSkewX(paint.getTextSkewX() + scale);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      byte mode = this.mode;
      float scale = this.scale;
      switch(mode) {
      case 0:
         paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * scale);
         return;
      default:
         paint.setTextSkewX(paint.getTextSkewX() + scale);
      }
   }
}
