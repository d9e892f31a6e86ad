/*
 * Action that passes a stored value to a callback and then sets a Boolean state to false; both
 * kind branches do exactly the same.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetLoadingAction implements Function0 {
   public final byte kind;
   public final Function1 callback;
   public final MutableState state;
   public final Object value;

   public ResetLoadingAction(Function1 callback, Object value, MutableState state, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit result;
      Function1 callback;
      Object value;
      switch (this.kind) {
         case 0:
            result = Unit.INSTANCE;
            callback = this.callback;
            value = this.value;
            MutableState loadingState = this.state;
            // The callback runs before the reset, so if it throws, the state keeps its old value.
            callback.invoke(value);
            loadingState.setValue(Boolean.FALSE);
            break;
         default:
            result = Unit.INSTANCE;
            callback = this.callback;
            value = this.value;
            MutableState otherState = this.state;
            callback.invoke(value);
            otherState.setValue(Boolean.FALSE);
      }

      return result;
   }
}
