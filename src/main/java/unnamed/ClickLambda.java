/*
 * Small callbacks that hand a value on to a state or a click handler, chosen by kind. Kind 7 is a
 * profile row's click (ComposableLambda5 kind 22): it calls the row's callback with the row's
 * pubkey. Kind 24 records where ReactionComposables.ReactionButton's button lies: its
 * onGloballyPositioned layout coordinates become its bounds in the window. Kind 25 records the
 * tapback popup's bounds that PopupPosition computed, as the pixel rectangle it was placed at.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntRect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickLambda implements Function0, Function1 {
    public final Object target;
    public final Object value;
    public final byte kind;

    /** Kind 7: onClick is called with value. */
    public ClickLambda(Function1 onClick, Object value, byte kind) {
        this.target = onClick;
        this.value = value;
        this.kind = kind;
    }

    /** Kinds 24 and 25: the state that receives the bounds. */
    public ClickLambda(MutableState state, byte kind) {
        this.target = state;
        this.value = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.target).invoke(this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState state = (MutableState) this.target;
        if (this.kind == 24) {
            state.setValue(LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) obj));
        } else {
            state.setValue((IntRect) obj);
        }
        return Unit.INSTANCE;
    }
}
