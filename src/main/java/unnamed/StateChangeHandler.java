/*
 * Text-change callback that clears one of the holder's states and then passes the new text on.
 * Variant 0 clears queryState, variant 1 clears pendingState, and any other variant clears
 * errorState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateChangeHandler implements Function1 {
   public final byte variant;
   public final Function1 onChange;
   public final FieldErrorStates state;

   public StateChangeHandler(Function1 onChange, FieldErrorStates state, byte variant) {
      this.variant = variant;
      this.onChange = onChange;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      FieldErrorStates state = this.state;
      Function1 onChange = this.onChange;
      String text = (String)arg;
      if (variant != 0) {
         if (variant != 1) {
            // Null text throws before any state is cleared; clearing comes first, so onChange runs
            // with the state already reset.
            text.getClass();
            state.errorState.setValue(null);
            onChange.invoke(text);
            return unit;
         } else {
            text.getClass();
            state.pendingState.setValue(null);
            onChange.invoke(text);
            return unit;
         }
      } else {
         text.getClass();
         state.queryState.setValue(null);
         onChange.invoke(text);
         return unit;
      }
   }
}
