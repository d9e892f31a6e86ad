/*
 * Draw callback that strokes a horizontal line through the vertical middle of the area, from 4 dp
 * in to a point set by the animated brush value. When dashed, the line is cut to 55% of the width
 * and drawn with a dash effect. The primary style draws a wide translucent halo under a thicker
 * line in the given colour; otherwise a thin outline-coloured line is drawn.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.DashPathEffect;

public final class LineStrokeDrawer implements Function1 {
   public final boolean dashed;
   public final Animatable brush;
   public final boolean isPrimary;
   public final long color;

   public LineStrokeDrawer(boolean dashed, Animatable brush, boolean isPrimary, long color) {
      this.dashed = dashed;
      this.brush = brush;
      this.isPrimary = isPrimary;
      this.color = color;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawScope scope = (DrawScope)arg;
      scope.getClass();
      // Size is packed as two float bit patterns, with the width in the high 32 bits and the
      // height in the low 32.
      float centerY = Float.intBitsToFloat((int)(DrawingScope.sizeOf(scope) & 4294967295L)) / 2.0F;
      float startX = DrawHelpers.toPx(scope, 4.0F);
      float width = Float.intBitsToFloat((int)(DrawingScope.sizeOf(scope) >> 32));
      boolean dashed = this.dashed;
      float maxX = width * (dashed ? 0.55F : 1.0F) - DrawHelpers.toPx(scope, 4.0F);
      Unit unit = Unit.INSTANCE;
      // Nothing is drawn when the area leaves no room; at density 1 a width of 8 px gives maxX 4,
      // equal to startX.
      if (maxX <= startX) {
         return unit;
      }

      // With brush value 0.5, startX 4 and maxX 106, the end lands at x 55; the point is packed
      // the same way as the size.
      long end = (long)Float.floatToRawIntBits(((Number)this.brush.getValue()).floatValue() * (maxX - startX) + startX) << 32
            | Float.floatToRawIntBits(centerY) & 4294967295L;
      PathEffect effect;
      if (dashed) {
         float[] intervals = new float[]{DrawHelpers.toPx(scope, 3.0F), DrawHelpers.toPx(scope, 4.0F)};
         effect = AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(intervals, 0.0F));
      } else {
         effect = null;
      }

      boolean isPrimary = this.isPrimary;
      long color = this.color;
      if (isPrimary) {
         DrawingScope.drawLine(scope, Colors.withAlpha(0.25F, color),
               (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, end,
               DrawHelpers.toPx(scope, 6.0F), 1, null);
      }

      DrawingScope.drawLine(scope, isPrimary ? color : Colors.withAlpha(0.5F, AppColors.outline()),
            (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, end,
            isPrimary ? DrawHelpers.toPx(scope, 2.0F) : DrawHelpers.toPx(scope, 1.5F), 1, effect);
      return unit;
   }
}
