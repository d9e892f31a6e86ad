/*
 * The in-app browser's error dialog action (NavActions' default kind, the dialog's "Retry" button
 * in ComposeUtils3.BrowserToolbar): the error is cleared, which closes the dialog, and the
 * WebView loads its current page again. Only kind 2 has a caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavActionLambda implements Function0 {
    public final byte kind;
    public final InAppBrowserController controller;

    public NavActionLambda(InAppBrowserController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        InAppBrowserController controller = this.controller;
        controller.lastError.setValue(null);
        controller.webView.reload();
        return Unit.INSTANCE;
    }
}
