/*
 * Lookup tables from enum ordinals to fixed case numbers, used to switch over PopularFilter and
 * FeedMode values. Each table is sized to the enum's current values(). PopularFilter ALL, FOLLOWS
 * and NON_FOLLOWS get 1 to 3, and FeedMode FOLLOWING through REELS get 1 to 15 in the listed
 * order. A slot left at 0 matches no case, so a constant not listed here falls to a switch's
 * default branch.
 */
package unnamed;

import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.PopularFilter;

public abstract class FeedModeIndexMaps {

    public static final int[] $SwitchMap$com$jaldafen$data$model$PopularFilter;

    public static final int[] $SwitchMap$com$jaldafen$data$model$FeedMode;

    static {
        int[] is = new int[PopularFilter.values().length];
        // Each entry is guarded separately: if a listed constant is missing from the enum at run
        // time, NoSuchFieldError leaves its slot at 0 and the rest of the table is still filled.
        try {
            is[PopularFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PopularFilter.FOLLOWS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PopularFilter.NON_FOLLOWS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$PopularFilter = is;
        // Each slot is found through ordinal(), so the case numbers stay the same even if the enum
        // constants are reordered.
        int[] is1 = new int[FeedMode.values().length];
        try {
            is1[FeedMode.FOLLOWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.DISCOVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.GLOBAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.POPULAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.CATCH_UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.UNDERRATED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.MEDIA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.ARTICLES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.RECIPES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.POLLS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.LIVE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.MARKETPLACE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.MUSIC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.HASHTAGS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FeedMode.REELS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$FeedMode = is1;
    }
}
