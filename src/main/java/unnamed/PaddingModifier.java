/*
 * Lays out one child inside padding. It resolves start and end for the layout direction and
 * rejects any negative value. It then measures the child with constraints reduced by the total
 * padding and reports child size plus padding, clamped to the incoming constraints, placing the
 * child at the left and top padding.
 */
package unnamed;

public final class PaddingModifier extends DragStateBase implements a05 {
   public FloatMetrics padding;

   @Override
   public or5 f(MeasureScope2 scope, jr5 measurable, long constraints) {
      float startPaddingPx = this.padding.startValue(scope.getLayoutDirection());
      float topPaddingPx = this.padding.minValue();
      float endPaddingPx = this.padding.endValue(scope.getLayoutDirection());
      float bottomPaddingPx = this.padding.maxValue();
      boolean startValid = DpValue.compare(startPaddingPx, 0.0F) >= 0;
      boolean topValid = DpValue.compare(topPaddingPx, 0.0F) >= 0;
      boolean endValid = DpValue.compare(endPaddingPx, 0.0F) >= 0;
      boolean bottomValid = DpValue.compare(bottomPaddingPx, 0.0F) >= 0;
      if (!(startValid & topValid & endValid & bottomValid)) {
         Preconditions.failIllegalArgument("Padding must be non-negative");
      }

      int paddingLeft = scope.toRoundedPx(startPaddingPx);
      int horizontal = paddingLeft + scope.toRoundedPx(endPaddingPx);
      int paddingTop = scope.toRoundedPx(topPaddingPx);
      int vertical = paddingTop + scope.toRoundedPx(bottomPaddingPx);
      // For example, 8 px at start and end and 4 px at top and bottom shrink the constraints by 16
      // by 8, and a 100 by 50 child then yields 116 by 58 when that fits.
      AlignableLayout placeable = measurable.t(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
      int width = ConstraintsFactory.constrainWidth(placeable.clampedX + horizontal, constraints);
      int height = ConstraintsFactory.constrainHeight(placeable.clampedY + vertical, constraints);
      return scope.layout(width, height, EmptyDeleteResult.INSTANCE, new PlacementAction(placeable, paddingLeft, paddingTop, (byte)2));
   }
}
