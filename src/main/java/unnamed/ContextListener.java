/*
 * Context-available listeners that screens register in their constructor. Kind 0 is the
 * InAppBrowserActivity's injection hook: once the context is there it marks the browser injected,
 * once only (its door, the FIPS session holder, is set by the service graph that injects it).
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jaldafen.ui.screens.browser.InAppBrowserActivity;

public final class ContextListener implements OnContextAvailableListener {
    public final Object owner;
    public final byte kind;

    public ContextListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InAppBrowserActivity activity = (InAppBrowserActivity) this.owner;
        if (!activity.injected) {
            activity.injected = true;
        }
    }
}
