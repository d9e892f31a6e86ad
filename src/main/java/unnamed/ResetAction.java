/*
 * Confirms a dialog by calling a callback with a stored string and setting the dialog's shown
 * state to false. The byte fixes which of the two steps runs first.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0 {
    public final byte $classId;
    public final Function1 $onConfirm;
    public final MutableState $showDialog$delegate;
    public final String $this_apply;

    public ResetAction(Function1 function1, String str, MutableState mutableState, byte b) {
        this.$classId = b;
        this.$onConfirm = function1;
        this.$this_apply = str;
        this.$showDialog$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.$classId;
        MutableState mutableState = this.$showDialog$delegate;
        String str = this.$this_apply;
        Function1 function1 = this.$onConfirm;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Case 0 runs the callback before hiding the dialog, so the callback still sees it
            // shown. The default branch hides it first, so the callback sees it already false.
            case 0:
                function1.invoke(str);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(str);
                return unit;
        }
    }
}
