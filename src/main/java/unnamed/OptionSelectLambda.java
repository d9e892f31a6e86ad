/*
 * A layout mode menu item's tap (ComposeBlockLambda kind 5, kind 18 here): the option goes to the
 * menu's callback, then the menu's open state takes the captured flag (false: the menu closes).
 * No file held it; written from that caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectLambda implements Function0 {
    public final byte kind;
    public final Function1 onSelect;
    public final Object option;
    public final MutableState menuState;
    public final boolean open;

    public OptionSelectLambda(byte kind, Function1 onSelect, Object option, MutableState menuState, boolean open) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.option = option;
        this.menuState = menuState;
        this.open = open;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.option);
        this.menuState.setValue(this.open);
        return Unit.INSTANCE;
    }
}
