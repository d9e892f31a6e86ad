/*
 * Wraps three EdgeEffect calls so that, when the platform lacks the newer constructor or method
 * and the call throws, the older call is used instead and a neutral result is returned.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/**
 * EdgeEffect helpers that fall back to the older calls when the newer ones are unavailable.
 */
public abstract class EdgeEffectCompat {

    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable throwable) {
            return new EdgeEffect(context);
        }
    }

    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable throwable) {
            // Without getDistance, the stretch distance is reported as zero.
            return 0.0f;
        }
    }

    public static float onPullCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable throwable) {
            // The older onPull reports nothing, so zero is returned as the distance consumed.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
