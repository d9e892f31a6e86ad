/*
 * Adapts Animatable2's start and end callbacks to two optional no-argument functions, ignoring the
 * drawable argument; a null function makes its event do nothing.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final mv3 onStart;
    public final mv3 onEnd;

    public DrawableAnimationCallback(mv3 onStart, mv3 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Reads the field once into a local before the null check and call.
        mv3 callback = this.onEnd;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        mv3 callback = this.onStart;
        if (callback != null) {
            callback.invoke();
        }
    }
}
