/*
 * Callback bound to a delegate and two an6 states. Kind 0 passes all three to ChatUi.submit. Any
 * other kind stores the jp9 in stateA, copies its text into stateB, and calls the delegate with
 * the text only when it differs from stateB's old value.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PairedActionFunction implements Function1 {
  public final byte kind;
  public final Function1 delegate;
  public final MutableState stateA;
  public final MutableState stateB;

  public PairedActionFunction(Function1 delegate, MutableState stateA, MutableState stateB, byte kind) {
    this.kind = kind;
    this.delegate = delegate;
    this.stateA = stateA;
    this.stateB = stateB;
  }

  @Override
  public final Object invoke(Object arg) {
    byte kind = this.kind;
    Object unit = Unit.INSTANCE;
    MutableState second = this.stateB;
    MutableState first = this.stateA;
    Function1 callback = this.delegate;
    switch(kind) {
      case 0: {
        ((KeyboardActionScope) arg).getClass();
        ChatUi.submit(callback, first, second);
        return unit;
      }
      default: {
        TextFieldValue value = (TextFieldValue) arg;
        first.setValue(value);
        // The comparison runs before stateB is overwritten; after the write the two values would
        // always match.
        boolean unchanged = Intrinsics.areEqual(
                (String) second.getValue(), value.getAnnotatedString().getText()
        );
        AnnotatedString text = value.getAnnotatedString();
        second.setValue(text.getText());
        // Only report the text when it actually changed
        if (!unchanged) {
          callback.invoke(text.getText());
        }
        return unit;
      }
    }
  }
}
