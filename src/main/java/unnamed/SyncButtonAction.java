/*
 * A button handler over a callback and the state of the open dialog or menu, from ScreenLambda:
 * kind 0 is the Save of the alt-text dialog and hands onSave the text the field holds; kind 2 is
 * the clear item of the search filter menu, which resets the filter to SearchFilter.ALL and closes
 * the menu.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jaldafen.data.model.SearchFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SyncButtonAction implements Function0 {
    public final Function1 callback;
    public final MutableState state;
    public final byte kind;

    public SyncButtonAction(Function1 callback, MutableState state, byte kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.callback.invoke(this.state.getValue());
        } else {
            this.callback.invoke(SearchFilter.Companion.getALL());
            this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
