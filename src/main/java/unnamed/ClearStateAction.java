/*
 * Parameterless action that clears visibleState, snaps animatable to 0 and then passes scope,
 * callback and pendingState to FeedMenuHelpers.saveMenuOrder, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements Function0 {

    /**
     * Selects the switch branch in invoke; both branches run the same steps, so any byte value
     * gives the same result.
     */
    public final byte variant;
    public final MutableFloatState animatable;
    public final Function1 callback;
    public final MutableState pendingState;
    public final ListBuilder scope;
    public final MutableState visibleState;

    public ClearStateAction(MutableState mutableState, MutableFloatState animatable4, ListBuilder mutableList, Function1 function1, MutableState mutableState2, byte b3) {
        this.variant = b3;
        this.visibleState = mutableState;
        this.animatable = animatable4;
        this.scope = mutableList;
        this.callback = function1;
        this.pendingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        byte b2 = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.pendingState;
        Function1 function1 = this.callback;
        ListBuilder mutableList = this.scope;
        MutableFloatState animatable4 = this.animatable;
        MutableState mutableState2 = this.visibleState;
        switch (b2) {
            case 0:
                // The state is cleared and the animation reset before saveMenuOrder runs, in this
                // order on every call.
                mutableState2.setValue((Object) null);
                animatable4.setFloatValue(0.0f);
                FeedMenuHelpers.saveMenuOrder(mutableList, function1, mutableState);
                return unit;
            default:
                mutableState2.setValue((Object) null);
                animatable4.setFloatValue(0.0f);
                FeedMenuHelpers.saveMenuOrder(mutableList, function1, mutableState);
                return unit;
        }
    }
}
