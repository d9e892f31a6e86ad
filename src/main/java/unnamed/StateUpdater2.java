/*
 * Callback that pairs a fixed BlossomMediaItem with the MediaMode it receives and stores the
 * resulting Pair in the held state. The mode is a DeleteMode (the delete scope a ScopeChoiceAction
 * picks: mirrors or everywhere), which the file had as MediaMode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater2 implements Function1<Object, Object> {
    public final byte kind;
    public final BlossomMediaItem item;
    public final MutableState state;

    public StateUpdater2(BlossomMediaItem item, MutableState state, byte kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke(Object mode) {
        // Both branches do the same work, so kind never changes the result. A null mode throws at
        // getClass.
        switch (this.kind) {
            case 0:
                mode.getClass();
                this.state.setValue(new Pair(this.item, (DeleteMode) mode));
                return Unit.INSTANCE;
            default:
                mode.getClass();
                this.state.setValue(new Pair(this.item, (DeleteMode) mode));
                return Unit.INSTANCE;
        }
    }
}
