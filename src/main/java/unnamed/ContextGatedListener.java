/*
 * Wraps a link action so that a link reaches the delegate only when TextField.canHandle returns
 * false for the stored context. Both the delegate and each link are checked for null with
 * getClass, so a null fails at once.
 */
package unnamed;

import android.content.Context;

public final class ContextGatedListener implements LinkAction {
    public final Context context;
    public final LinkAction delegate;

    public ContextGatedListener(Context context, LinkAction delegate) {
        delegate.getClass();
        this.context = context;
        this.delegate = delegate;
    }

    @Override // unnamed.LinkAction
    public final void perform(String link) {
        link.getClass();
        Context appContext = this.context;
        if (!TextField.canHandle(appContext, link)) {
            this.delegate.perform(link);
        }
    }
}
