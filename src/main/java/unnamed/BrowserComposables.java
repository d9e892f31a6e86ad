/*
 * Bundles four Compose content lambdas in one Function3, chosen by kind, each capturing
 * first, second and flag. Kind 0 makes a menu row per RankingWindow (the code's PlaylistEvent). Kind 1 hands a router, string
 * and flag to FeedUiUtilsKt.renderPanel. Kind 2 builds and returns a modifier from
 * FlowHelper.wrapFlow for LoadedPages. Any other kind makes a single menu row (MenuItems.item,
 * material3's DropdownMenuItem). Every branch except kind 2 returns the unit value.
 * Built: the trending rows (kind 0, over RankingWindow) and the single row (kind 3 and the default);
 * kinds 1 (with its typed constructor) and 2 wait unchanged in BrowserComposablesWaiting.java, and
 * the class treats them as unknown. No file creates this class yet.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BrowserComposables implements Function3 {
    /**
     * Selects the branch in invoke. The typed constructors fix it to 1 or 3; the general one takes
     * any value.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    // The typed constructor of kind 1 waits in BrowserComposablesWaiting.java.

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object emptyComposerMarker = Composer.Companion.getEmpty();
        boolean z2 = this.flag;
        Object obj4 = this.second;
        Object obj5 = this.first;
        // Each branch casts first and second to the types its constructor stored, so a kind that
        // doesn't match its captured objects fails with ClassCastException.
        switch (b) {
            case 0:
                // The music feed menu's trending rows: the code's PlaylistEvent is RankingWindow
                // (a reading), first the menu's open flag, second the selected window's state.
                MutableState state = (MutableState) obj5;
                State stateValue = (State) obj4;
                ColumnScope fractionModifier = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                fractionModifier.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // One menu row per RankingWindow entry, in entry order. Each event's click
                    // action is rebuilt only when that event's ordinal changed or no value was
                    // stored yet.
                    for (RankingWindow event : (Iterable<RankingWindow>) RankingWindow.getEntries()) {
                        Function2 rememberCallbackHolder = (Function2) ComposableLambdaKt.rememberComposableLambda(1840512490, true, new ComposeLambda7(event, (byte) 16), composer, 54);
                        boolean d = composer.changed(event.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (d || onClick == emptyComposerMarker) {
                            onClick = new DispatchAction(event, state, (byte) 22);
                            composer.updateRememberedValue(onClick);
                        }
                        MenuItems.item(rememberCallbackHolder, (Function0) onClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1877507693, true, new ComposableLambda3(z2, event, stateValue, (byte) 8), composer, 54), null, false, null, null, null, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Kinds 1 and 2 wait in BrowserComposablesWaiting.java (case1, case2).
            default:
                Function0 function0 = (Function0) obj4;
                MutableState mutableState = (MutableState) obj5;
                ColumnScope fractionModifier2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                fractionModifier2.getClass();
                if (composer4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // With flag false, null is passed to the menu row in place of VaultSupport.stateKeyI.
                    Function2 composableLambda4 = z2 ? VaultSupport.stateKeyI : null;
                    Function2 composableLambda42 = VaultSupport.stateKeyJ;
                    boolean f3 = composer4.changed(function0);
                    Object onClickAction = composer4.rememberedValue();
                    // Rebuilt only when function0 changes or no value was stored yet.
                    if (f3 || onClickAction == emptyComposerMarker) {
                        onClickAction = new ClickHandler(function0, mutableState, (byte) 25);
                        composer4.updateRememberedValue(onClickAction);
                    }
                    MenuItems.item(composableLambda42, (Function0) onClickAction, null, VaultSupport.stateKeyK, composableLambda4, false, null, null, null, composer4, 3078, 484);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Takes any kind, including 0 and 2, which have no typed constructor. Note the argument order:
     * flag comes before the second object.
     */
    public BrowserComposables(Object obj, boolean z, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    /**
     * Stores mutableState as first and function0 as second, the reverse of the parameter order.
     */
    public BrowserComposables(boolean z, Function0 function0, MutableState mutableState) {
        this.kind = (byte) 3;
        this.first = mutableState;
        this.second = function0;
        this.flag = z;
    }
}
