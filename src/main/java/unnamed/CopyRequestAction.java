/*
 * The signer panel's "copy" button (JaldaFenHelpers2.renderSignerConnect, while it waits for
 * approval): puts the current connect request's nostrconnect URI on the clipboard, to paste into a
 * signer by hand. With no request nothing is copied.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CopyRequestAction implements Function0 {
    public final MutableState request;
    public final ClipboardManager clipboard;

    public CopyRequestAction(MutableState request, ClipboardManager clipboard) {
        this.request = request;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke() {
        NostrConnectRequest current = (NostrConnectRequest) this.request.getValue();
        if (current != null) {
            this.clipboard.setText(new AnnotatedString(current.uri, CollectionsKt.emptyList()));
        }
        return Unit.INSTANCE;
    }
}
