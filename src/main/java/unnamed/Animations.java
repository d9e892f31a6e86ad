/*
 * compose-animation's animateFloatAsState as the Compose compiler's output calls it: R8 dropped the
 * visibilityThreshold and finishedListener parameters from the calls, but their $changed and
 * $default masks are laid out for all five of the library's parameters. So the call goes on with
 * both left at their defaults and the masks as they come. The files called it as
 * Animations.animateFloat.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class Animations {
    private Animations() {
    }

    public static State<Float> animateFloat(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed,
                defaults | 4 | 16);
    }
}
