/*
 * Motion preferences for press feedback and shared-element moves. reduceMotion holds while the
 * system's animator duration scale is 0 (MotionSpecs.premiumState, kept by SettingsChangeObserver);
 * then the press springs become the same short tweens that MotionSpecs hands out.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class MotionPrefs {
    private MotionPrefs() {
    }

    /** True when the user turned animations off. */
    public static boolean reduceMotion() {
        return MotionSpecs.isPremium();
    }

    /** Pressing down: a stiff spring without bounce, so the scale follows the finger at once. */
    public static <T> FiniteAnimationSpec<T> pressSpring() {
        return MotionSpecs.buildSpec(1.0f, 1500.0f, 140);
    }

    /** Releasing: a softer spring with a little bounce back to full size. */
    public static <T> FiniteAnimationSpec<T> releaseSpring() {
        return MotionSpecs.buildSpec(0.5f, 400.0f, 180);
    }
}
