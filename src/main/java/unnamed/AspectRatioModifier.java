/*
 * A layout node that fixes the child's width, height or both to the incoming maximum times
 * aspectRatio, filtered by orientation, then reports the measured child size. A side is left
 * unchanged when its constraint is unbounded or orientation excludes it.
 */
package unnamed;

public final class AspectRatioModifier extends DragStateBase implements a05 {
   public float aspectRatio;
   public vc2 orientation;

   @Override
   public final or5 f(MeasureScope2 scope, jr5 measurable, long constraints) {
      int minWidth;
      int maxWidth;
      // A bounded side is fixed to its maximum scaled by the ratio, kept within the constraints
      if (Constraints2.hasBoundedWidth(constraints) && this.orientation != vc2.Vertical) {
         int scaledWidth = Math.round((float)Constraints2.maxWidth(constraints) * this.aspectRatio);
         int lowerWidth = Constraints2.minWidth(constraints);
         minWidth = Constraints2.maxWidth(constraints);
         if (scaledWidth < lowerWidth) {
            scaledWidth = lowerWidth;
         }

         if (scaledWidth <= minWidth) {
            minWidth = scaledWidth;
         }

         // Min and max are set equal, so the child has to take exactly this width.
         maxWidth = minWidth;
      } else {
         minWidth = Constraints2.minWidth(constraints);
         maxWidth = Constraints2.maxWidth(constraints);
      }

      int minHeight;
      int maxHeight;
      // Horizontal skips the height rule. Any other orientation scales both sides by the same
      // ratio whenever both are bounded.
      if (Constraints2.hasBoundedHeight(constraints) && this.orientation != vc2.Horizontal) {
         int scaledHeight = Math.round((float)Constraints2.maxHeight(constraints) * this.aspectRatio);
         int lowerHeight = Constraints2.minHeight(constraints);
         minHeight = Constraints2.maxHeight(constraints);
         if (scaledHeight < lowerHeight) {
            scaledHeight = lowerHeight;
         }

         if (scaledHeight <= minHeight) {
            minHeight = scaledHeight;
         }

         maxHeight = minHeight;
      } else {
         minHeight = Constraints2.minHeight(constraints);
         maxHeight = Constraints2.maxHeight(constraints);
      }

      // The child is measured once with the derived constraints, and the layout size comes from
      // the child's clampedX and clampedY rather than from the constraints.
      AlignableLayout placeable = measurable.t(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
      int placedWidth = placeable.clampedX;
      int placedHeight = placeable.clampedY;
      SizeLambda placement = new SizeLambda(placeable, (byte)7);
      return scope.layout(placedWidth, placedHeight, EmptyLines.INSTANCE, placement);
   }
}
