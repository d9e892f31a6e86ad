/*
 * Makes tapped text forward the holder's current response: its responder gets the request target
 * and id, and a tap with no current response does nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final RequestResult holder;

    public ClickableLinkSpan(RequestResult holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View widget) {
        ResponseHolder response = this.holder.current();
        if (response != null) {
            ((Responder) response.first).respond(((PendingRequest) response.second).target, ((PendingRequest) response.second).id);
        }
    }
}
