/*
 * Drives a View's property animator through a weak reference, so this wrapper does not keep the
 * view reachable. Each method forwards to view.animate() when the view still exists and does
 * nothing once it has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View target) {
        this.viewRef = new WeakReference(target);
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * A non-null callback is wrapped in an AnimatorListenerBridge tied to the view; null removes
     * any listener.
     */
    public final void setListener(LifecycleCallbacks2 l) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (l != null) {
                view.animate().setListener(new AnimatorListenerBridge(l, view, (byte) 0));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
