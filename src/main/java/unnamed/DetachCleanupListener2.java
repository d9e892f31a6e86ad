/*
 * One-shot detach hook. On detaching from a window it unregisters itself from the stored view and
 * runs detachAction.x(). Attach events do nothing.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener2 implements View.OnAttachStateChangeListener {
    public final View view;
    public final x58 detachAction;

    public DetachCleanupListener2(View view, x58 detachAction) {
        this.view = view;
        this.detachAction = detachAction;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Removing the listener first means the action runs once, even if the view is attached and
        // detached again later.
        this.view.removeOnAttachStateChangeListener(this);
        detachAction.x();
    }
}
