/*
 * Zero-argument action that sets the holder, a compose MutableState flag, to true and returns the
 * unit value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction2 implements Function0 {
   public final byte kind;
   public final MutableState holder;

   public SetFlagAction2(MutableState holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableState holder = this.holder;
    // Every kind value, 0 or otherwise, sets the flag to true in the same way.
    switch (this.kind) {
        case 0:
            holder.setValue(true);
            return unit;
        default:
            holder.setValue(true);
            return unit;
    }
}
}
