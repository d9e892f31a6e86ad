/*
 * Mutable pointer-tracking record for an owner lambda, holding an offset, the last event and
 * packed constraints.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.unit.ConstraintsKt;

public final class PointerState {
   public float offset;
   public PointerEvent lastEvent;
   public final ComposeLambda4 owner;
   public long constraints;

   public PointerState(ComposeLambda4 owner) {
      this.owner = owner;
      // Every bound defaulted: from 0 to Constraints.Infinity both ways.
      this.constraints = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
   }
}
