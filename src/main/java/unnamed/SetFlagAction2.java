/*
 * Zero-argument action that sets the holder's flag to true and returns the unit value.
 */
package unnamed;

public final class SetFlagAction2 implements mv3 {
   public final byte kind;
   public final StateHolder holder;

   public SetFlagAction2(StateHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
public final Object invoke() {
    j8a unit = j8a.a;
    StateHolder holder = this.holder;
    // Every kind value, 0 or otherwise, sets the flag to true in the same way.
    switch (this.kind) {
        case 0:
            holder.flag.setValue(true);
            return unit;
        default:
            holder.flag.setValue(true);
            return unit;
    }
}
}
