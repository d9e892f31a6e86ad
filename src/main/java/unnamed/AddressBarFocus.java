/*
 * The in-app browser's address bar focus handler (ComposeUtils3.UrlBar's onFocusChanged): when the
 * bar loses focus, the address being typed (editing) is dropped, so the bar shows the page's URL
 * again, as AddressBarGo leaves it after opening an address.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressBarFocus implements Function1 {
    public final MutableState editing;

    public AddressBarFocus(MutableState editing) {
        this.editing = editing;
    }

    @Override
    public final Object invoke(Object state) {
        if (!((FocusState) state).isFocused()) {
            this.editing.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
