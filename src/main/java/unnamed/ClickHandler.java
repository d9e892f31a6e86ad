/*
 * Written from its caller (a reading): the click lambda that BrowserComposables' single menu row
 * remembers, kind 25 (function0, mutableState). A tap closes the menu (its shown-state set to
 * false, as DispatchAction 22 closes the playlist menu) and then runs the row's action. Other kinds
 * that the files build under this name (a glance click modifier, ClickHandler(6.0F)) are in no
 * built file; they do nothing here.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 25) {
            ((MutableState) second).setValue(Boolean.FALSE);
            ((Function0) first).invoke();
        }
        return Unit.INSTANCE;
    }
}
