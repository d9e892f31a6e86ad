/*
 * Tracks drag progress between neighbouring anchors of an AnchoredDraggableState. Each updateRange
 * writes offset and velocity into the owner's state and works out fromValue and toValue, the
 * anchors around the offset. It stores their distance in range. When the offset is at least half
 * that distance from the selected anchor, it moves the owner's selected value, subject to
 * owner.predicate. range stays NaN until an update arrives with a known previous offset.
 */
package unnamed;

public final class RangeAnimator {
   public final AnchoredDraggableState owner;
   public Object fromValue;
   public Object toValue;
   public float range;

   public RangeAnimator(AnchoredDraggableState owner) {
      this.owner = owner;
      this.range = Float.NaN;
   }

   /**
    * A snap is an update with zero velocity.
    */
   public static void snapTo(RangeAnimator animator, float offset) {
      animator.updateRange(offset, 0.0F);
   }

   /** Records the new offset, recomputes the anchors around it and switches the value once past half the range. */
   public final void updateRange(float offset, float velocity) {
      AnchoredDraggableState owner = this.owner;
      LazyValue2 currentValue = owner.selectedValue;
      Animatable4 offsetState = owner.offsetState;
      float prevVal = offsetState.getFloat();
      offsetState.setFloat(offset);
      owner.velocityState.setFloat(velocity);
      // When the previous offset is NaN the new offset is only recorded; anchors, range and
      // selection stay untouched.
      if (!Float.isNaN(prevVal)) {
         // Direction comes from the previous offset; an unchanged offset counts as forward.
         boolean dragging = offset >= prevVal;
         float thresholdOffset = owner.getAnchors().positionOf(currentValue.getValue());
         // Exactly on the selected anchor: nudging the offset by 1 in the drag direction finds the
         // next anchor that way, which is then paired with the selected value.
         if (offsetState.getFloat() == thresholdOffset) {
            float nextOffset = offsetState.getFloat() + (dragging ? 1.0F : -1.0F);
            Object tempFromValue = owner.getAnchors().closestAnchor(nextOffset, dragging);
            if (tempFromValue == null) {
               tempFromValue = currentValue.getValue();
            }

            if (dragging) {
               this.fromValue = currentValue.getValue();
               this.toValue = tempFromValue;
            } else {
               this.fromValue = tempFromValue;
               this.toValue = currentValue.getValue();
            }
         } else {
            // Between anchors: closestAnchor is asked with false for fromValue and true for
            // toValue, and each falls back to the selected value when none is found.
            Object tempFromValue = owner.getAnchors().closestAnchor(offsetState.getFloat(), false);
            if (tempFromValue == null) {
               tempFromValue = currentValue.getValue();
            }

            Object tempToValue = owner.getAnchors().closestAnchor(offsetState.getFloat(), true);
            if (tempToValue == null) {
               tempToValue = currentValue.getValue();
            }

            this.fromValue = tempFromValue;
            this.toValue = tempToValue;
         }

         AnchorSet anchors = owner.getAnchors();
         Object fromAnchor = this.fromValue;
         fromAnchor.getClass();
         float fromOffset = anchors.positionOf(fromAnchor);
         AnchorSet toAnchors = owner.getAnchors();
         Object toAnchor = this.toValue;
         toAnchor.getClass();
         // Example: fromValue at 0 and toValue at 100 give range 100.
         this.range = Math.abs(fromOffset - toAnchors.positionOf(toAnchor));
         // With the selected anchor at 0 and range 100, a distance of 50 or more switches the
         // selection and 49 does not.
         if (Math.abs(offsetState.getFloat() - owner.getAnchors().positionOf(currentValue.getValue())) >= this.range / 2.0F) {
            Object newSelectedValue = dragging ? this.toValue : this.fromValue;
            if (newSelectedValue == null) {
               newSelectedValue = currentValue.getValue();
            }

            // The predicate can veto the change, in which case the selection stays where it was.
            if ((Boolean) owner.predicate.invoke(newSelectedValue)) {
               currentValue.setValue(newSelectedValue);
            }
         }
      }
   }
}
