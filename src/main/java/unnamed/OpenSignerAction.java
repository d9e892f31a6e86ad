/*
 * The signer panel's "open" button (JaldaFenHelpers2.renderSignerConnect, while it waits for
 * approval): opens the current connect request's nostrconnect URI in a signer app through
 * openSignerLink, which clears launchError on success or stores the scan-the-code message when no
 * app takes the link. With no request there is nothing to open.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSignerAction implements Function0 {
    public final MutableState request;
    public final Context context;
    public final MutableState launchError;

    public OpenSignerAction(MutableState request, Context context, MutableState launchError) {
        this.request = request;
        this.context = context;
        this.launchError = launchError;
    }

    @Override
    public final Object invoke() {
        NostrConnectRequest current = (NostrConnectRequest) this.request.getValue();
        if (current != null) {
            JaldaFenHelpers2.openSignerLink(this.context, this.launchError, current);
        }
        return Unit.INSTANCE;
    }
}
