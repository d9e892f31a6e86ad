/*
 * Mutable pointer-tracking record for an owner lambda, holding an offset, the last event and
 * packed constraints.
 */
package unnamed;

public final class PointerState {
   public float offset;
   public ColorSettings lastEvent;
   public final ComposeLambda4 owner;
   public long constraints;

   public PointerState(ComposeLambda4 owner) {
      this.owner = owner;
      this.constraints = ConstraintsFactory.pack(0, 0, 0, 0, 15);
   }
}
