/*
 * A text field's change handler: kind 0 (the password field of ComposableLambda5 2) and kind 5
 * (the bunker link field of SettingsContent, which called it InputStateUpdater) store the new text
 * in the field's state and clear the error shown under it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldValueLambda implements Function1 {
    public final byte kind;
    public final MutableState value;
    public final MutableState error;

    public FieldValueLambda(MutableState value, MutableState error, byte kind) {
        this.kind = kind;
        this.value = value;
        this.error = error;
    }

    @Override
    public final Object invoke(Object text) {
        String newText = (String) text;
        newText.getClass();
        this.value.setValue(newText);
        this.error.setValue(null);
        return Unit.INSTANCE;
    }
}
