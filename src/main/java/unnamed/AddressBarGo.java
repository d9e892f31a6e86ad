/*
 * The in-app browser's address bar Go key (ComposeUtils3.UrlBar's keyboard action; the field's
 * IME action is Go): the address being typed (editing, null while the bar only shows the page's
 * URL) is opened through the controller's b, which resolves it as a mesh, web or external address.
 * The typed text is then dropped, so the bar shows the page's URL again, and focus leaves the bar,
 * closing the keyboard. A blank or untouched bar opens nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AddressBarGo implements Function1 {
    public final InAppBrowserController controller;
    public final FocusManager focusManager;
    public final MutableState editing;

    public AddressBarGo(InAppBrowserController controller, FocusManager focusManager, MutableState editing) {
        this.controller = controller;
        this.focusManager = focusManager;
        this.editing = editing;
    }

    @Override
    public final Object invoke(Object keyboardActionScope) {
        String typed = (String) this.editing.getValue();
        if (typed != null && !StringsKt.isBlank(typed)) {
            this.controller.b(StringsKt.trim((CharSequence) typed).toString());
        }
        this.editing.setValue(null);
        this.focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
