/*
 * Action that passes a stored value to a callback and then sets a Boolean state to false; both
 * kind branches do exactly the same.
 */
package unnamed;

public final class ResetLoadingAction implements mv3 {
   public final byte kind;
   public final ov3 callback;
   public final an6 state;
   public final Object value;

   public ResetLoadingAction(ov3 callback, Object value, an6 state, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      j8a result;
      ov3 callback;
      Object value;
      switch (this.kind) {
         case 0:
            result = j8a.a;
            callback = this.callback;
            value = this.value;
            an6 loadingState = this.state;
            // The callback runs before the reset, so if it throws, the state keeps its old value.
            callback.invoke(value);
            loadingState.setValue(Boolean.FALSE);
            break;
         default:
            result = j8a.a;
            callback = this.callback;
            value = this.value;
            an6 otherState = this.state;
            callback.invoke(value);
            otherState.setValue(Boolean.FALSE);
      }

      return result;
   }
}
