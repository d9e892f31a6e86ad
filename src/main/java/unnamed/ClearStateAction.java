/*
 * Parameterless action that clears visibleState, snaps animatable to 0 and then passes scope,
 * callback and pendingState to FeedMenuHelpers.saveMenuOrder, returning UnitValue.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements NoArgAction {

    /**
     * Selects the switch branch in invoke; both branches run the same steps, so any byte value
     * gives the same result.
     */
    public final byte variant;
    public final Animatable4 animatable;
    public final SingleArgAction callback;
    public final MutableState pendingState;
    public final MenuItemList scope;
    public final MutableState visibleState;

    public ClearStateAction(MutableState mutableState, Animatable4 animatable4, MenuItemList mutableList, SingleArgAction function1, MutableState mutableState2, byte b3) {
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
        UnitValue unit = UnitValue.INSTANCE;
        MutableState mutableState = this.pendingState;
        SingleArgAction function1 = this.callback;
        MenuItemList mutableList = this.scope;
        Animatable4 animatable4 = this.animatable;
        MutableState mutableState2 = this.visibleState;
        switch (b2) {
            case 0:
                // The state is cleared and the animation reset before saveMenuOrder runs, in this
                // order on every call.
                mutableState2.setValue((Object) null);
                animatable4.snapTo(0.0f);
                FeedMenuHelpers.saveMenuOrder(mutableList, function1, mutableState);
                return unit;
            default:
                mutableState2.setValue((Object) null);
                animatable4.snapTo(0.0f);
                FeedMenuHelpers.saveMenuOrder(mutableList, function1, mutableState);
                return unit;
        }
    }
}
