/*
 * Builds two ordinal-to-case tables, one for FeedMode numbered 1 to 3 and one for MediaFeedMode
 * numbered 1 to 2. A switch on either enum can then read fixed case numbers. A constant missing at
 * run time is skipped through the caught NoSuchFieldError, and its entry stays 0.
 */
package unnamed;

import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.MediaFeedMode;

public abstract class FeedModeSwitchMap2 {
    public static final int[] $SwitchMap$com$jaldafen$data$model$FeedMode;
    public static final int[] $SwitchMap$com$jaldafen$data$model$MediaFeedMode;

    static {
        int[] is = new int[FeedMode.values().length];
        try {
            is[FeedMode.ARTICLES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedMode.RECIPES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedMode.POLLS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$FeedMode = is;
        // The second table is filled only after the first is published, with the same fallback of
        // 0 for skipped constants.
        int[] is1 = new int[MediaFeedMode.values().length];
        try {
            is1[MediaFeedMode.FOLLOWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MediaFeedMode.GLOBAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$MediaFeedMode = is1;
    }
}
