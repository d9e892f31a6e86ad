/*
 * Fades two drawable layers of a CollapsibleView together as an animation runs, and redraws the
 * host view after each frame.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsibleView holder;

    public FadeUpdateListener(CollapsibleView collapsibleView) {
        this.holder = collapsibleView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CollapsibleView collapsibleView = this.holder;
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animated value must be a Float fraction, scaled to 0 to 255 and truncated. Example:
        // 0.5 gives 127.5, which becomes 127.
        int alpha = (int) (((Float) animatedValue).floatValue() * 255.0f);
        collapsibleView.firstLayer.setAlpha(alpha);
        collapsibleView.secondLayer.setAlpha(alpha);
        collapsibleView.host.invalidate();
    }
}
