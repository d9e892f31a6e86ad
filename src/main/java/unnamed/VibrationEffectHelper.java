/*
 * Adds a tick primitive to a vibration composition with a scale and delay chosen by the caller.
 */
package unnamed;

import android.os.VibrationEffect;

/**
 * Helper for VibrationEffect.Composition.addPrimitive.
 */
public abstract class VibrationEffectHelper {
    /** Adds a tick primitive with the given scale and delay to the composition. */
    public static void addPrimitiveTick(VibrationEffect.Composition composition, float scale, int delayMs) {
        // The composition is changed in place and nothing is returned.
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, scale, delayMs);
    }

}
