/*
 * A merged no-argument action class: the kind byte fixed at construction picks the body. No file
 * held it; it is written from its built caller, with only its kind: 29, the main screen's account
 * picker dismiss (MainScreenKt.AppContent), which clears the picker's shown state. The kinds that
 * waiting files build (2 and 5, with other slots) come with those files.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemAction implements Function0 {
    public final byte kind;
    public final Object first;

    /** Kind 29: first is the picker's shown state. */
    public ItemAction(MutableState state, byte kind) {
        this.kind = kind;
        this.first = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 29:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
