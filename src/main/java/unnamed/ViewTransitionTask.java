/*
 * Animation-end listener for a transition host that picks its action by variant. Variant 0
 * finishes a hide: it resets translations, hides the container and clears its transitioning flag,
 * drops the current animation, runs any deferred destroy callback, and requests insets on the
 * overlay. Every other variant only drops the current animation and requests layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewTransitionTask extends NoOpLifecycleCallbacks {
    public final byte variant;
    public final TransitionHost host;

    public ViewTransitionTask(TransitionHost transitionHost, byte b) {
        this.variant = b;
        this.host = transitionHost;
    }

    @Override
    public final void onAnimationEnd() {
        int i = this.variant;
        TransitionHost transitionHost = this.host;
        switch (i) {
            case 0:
                if (transitionHost.contentAnimationsEnabled) {
                    View view = transitionHost.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        transitionHost.containerView.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the container takes no layout space once hidden.
                transitionHost.containerView.setVisibility(8);
                transitionHost.containerView.setTransitioning(false);
                transitionHost.currentAnimation = null;
                // Both the callback and its mode are cleared after the call, so the deferred
                // destroy runs only once.
                if (transitionHost.deferredCallback != null) {
                    transitionHost.deferredCallback.onDestroyActionMode(transitionHost.deferredActionMode);
                    transitionHost.deferredActionMode = null;
                    transitionHost.deferredCallback = null;
                }
                View view2 = transitionHost.overlayLayout;
                if (view2 != null) {
                    WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                    view2.requestApplyInsets();
                }
                return;
            default:
                transitionHost.currentAnimation = null;
                transitionHost.containerView.requestLayout();
                return;
        }
    }
}
