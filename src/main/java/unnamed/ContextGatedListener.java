/*
 * Wraps a link action (compose's UriHandler) so that a link reaches the delegate only when
 * FlowUtils.opensInApp (the in-app browser setting) returns false for the stored context. Both
 * the delegate and each link are checked for null with getClass, so a null fails at once.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.UriHandler;

public final class ContextGatedListener implements UriHandler {
    public final Context context;
    public final UriHandler delegate;

    public ContextGatedListener(Context context, UriHandler delegate) {
        delegate.getClass();
        this.context = context;
        this.delegate = delegate;
    }

    @Override // androidx.compose.ui.platform.UriHandler
    public final void openUri(String link) {
        link.getClass();
        Context appContext = this.context;
        if (!FlowUtils.opensInApp(appContext, link)) {
            this.delegate.openUri(link);
        }
    }
}
