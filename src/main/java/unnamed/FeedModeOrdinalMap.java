/*
 * Builds a table once, when the class loads, that maps each FeedMode ordinal to a case number for
 * switches. MEDIA maps to 1, ARTICLES to 2, RECIPES to 3 and POLLS to 4, and every other constant
 * stays 0.
 */
package unnamed;

import com.jaldafen.data.model.FeedMode;

public abstract class FeedModeOrdinalMap {
    public static final int[] $SwitchMap$com$jaldafen$data$model$FeedMode;

    static {
        int[] iArr = new int[FeedMode.values().length];
        // Each store has its own try so that a constant missing at run time leaves only its slot
        // at 0 instead of failing class initialization.
        try {
            iArr[FeedMode.MEDIA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FeedMode.ARTICLES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FeedMode.RECIPES.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[FeedMode.POLLS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$jaldafen$data$model$FeedMode = iArr;
    }
}
