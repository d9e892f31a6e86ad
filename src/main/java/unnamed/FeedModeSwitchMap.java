/*
 * Builds a table indexed by FeedMode ordinal: CATCH_UP maps to 1, UNDERRATED to 2, and every other
 * mode to 0.
 */
package unnamed;

import com.jaldafen.data.model.FeedMode;

/**
 * Maps FeedMode ordinals to switch case indices.
 */
public abstract class FeedModeSwitchMap {
    public static final int[] $SwitchMap$com$jaldafen$data$model$FeedMode;

    static {
        int[] ordinals = new int[FeedMode.values().length];
        try {
            // Catching NoSuchFieldError lets a constant absent at run time leave its slot at 0
            // instead of failing class initialization.
            ordinals[FeedMode.CATCH_UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FeedMode.UNDERRATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jaldafen$data$model$FeedMode = ordinals;
    }
}
