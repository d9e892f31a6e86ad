/*
 * Lookup table from ReelsScope ordinals to case numbers: FOLLOWING maps to 1, GLOBAL to 2, and any
 * other constant keeps the array default 0.
 */
package unnamed;

import com.jaldafen.data.model.ReelsScope;

public abstract class ReelsScopeSwitchMap {
    public static final int[] $SwitchMap$com$jaldafen$data$model$ReelsScope;

    static {
        // The array is sized from the runtime enum, so every ordinal has a slot.
        int[] ordinals = new int[ReelsScope.values().length];
        try {
            ordinals[ReelsScope.FOLLOWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            ordinals[ReelsScope.GLOBAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$com$jaldafen$data$model$ReelsScope = ordinals;
    }
}
