/*
 * Finishes an animation run for its zy2 owner. A cancelled run is ignored once. Otherwise the end
 * state is taken from owner.z's animated value: 0 sets A to 0 and calls d(0), and any other value
 * sets A to 2 and invalidates owner.s.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class xy2 extends AnimatorListenerAdapter {
    public final zy2 b;
    /**
     * Set by onAnimationCancel so that the next onAnimationEnd returns early, and cleared there.
     */
    public boolean a = false;

    public xy2(zy2 owner) {
        this.b = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationCancel(Animator animator) {
        this.a = true;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        if (this.a) {
            this.a = false;
            return;
        }
        zy2 owner = this.b;
        if (((Float) owner.z.getAnimatedValue()).floatValue() == 0.0f) {
            owner.A = 0;
            owner.d(0);
        } else {
            owner.A = 2;
            owner.s.invalidate();
        }
    }
}
