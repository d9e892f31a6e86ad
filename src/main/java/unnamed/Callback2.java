/*
 * A small action over one mutable state, chosen by kind. No file held it; it is written from its
 * callers with the kinds that built files make: kind 26 (ComposeSectionLambda's lightning wallet
 * tab) switches the wallet screen to the NWC settings tab; kind 22 (the LNURL pay action's
 * onSuccess, ActionInvoker's default) closes the pay sheet whose shown state it holds. Kind 8
 * comes with its waiting file; until then it does nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Callback2 implements Function0 {
    public final MutableState state;
    public final byte kind;

    public Callback2(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(SelectedItem.NWC);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
