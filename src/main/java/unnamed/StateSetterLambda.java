/*
 * A no-argument action that writes a fixed value into the captured state; the kind byte picks the
 * value. Kind 28 (the relay list page's action) opens the vault dashboard's detail page, and kind
 * 29 (the detail page's action) goes back to the main page. Kind 24 (the storage breakdown's
 * "Clear cache" button, ComposeBlockLambda 6) sets its confirm state to true: a reading, written
 * from that caller (the state asks for the clear to be confirmed).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterLambda implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateSetterLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(DashboardPage.DETAIL);
                return Unit.INSTANCE;
            default:
                this.state.setValue(DashboardPage.MAIN);
                return Unit.INSTANCE;
        }
    }
}
