/*
 * Builds three lookup tables, for FeedLayoutMode, FeedMode and PopularFilter, that map a
 * constant's ordinal to a small case number starting at 1. A switch over one of these enums can
 * index the matching table with the constant's ordinal and branch on the stored int instead of on
 * the enum itself. The tables are filled once, in the static initializer, when the class is first
 * used.
 */
package unnamed;

import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.PopularFilter;

/**
 * Ordinal-to-case lookup tables used by switches over the feed enums.
 */
public abstract class FeedSwitchMaps {
    /**
     * Indexed by FeedLayoutMode ordinal: EXPANDED holds 1, THREADED holds 2, and every other
     * constant holds 0.
     */
    public static final int[] $SwitchMap$com$jaldafen$data$model$FeedLayoutMode;
    /**
     * Indexed by FeedMode ordinal, holding 1 for MUSIC through 15 for UNDERRATED in the order
     * assigned below; the case number is unrelated to the ordinal itself.
     */
    public static final int[] $SwitchMap$com$jaldafen$data$model$FeedMode;
    public static final int[] $SwitchMap$com$jaldafen$data$model$PopularFilter;

    static {
        // Sizing by values().length gives every constant a slot, so constants not named below read
        // 0, which matches none of the assigned case numbers.
        int[] layoutModes = new int[FeedLayoutMode.values().length];
        try {
            // Each assignment sits in its own try so that a constant missing from the enum at run
            // time, which raises NoSuchFieldError, skips only that entry instead of failing class
            // initialization.
            layoutModes[FeedLayoutMode.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutModes[FeedLayoutMode.THREADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$FeedLayoutMode = layoutModes;
        int[] feedModes = new int[FeedMode.values().length];
        try {
            feedModes[FeedMode.MUSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.HASHTAGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.ARTICLES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.RECIPES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.LIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.MARKETPLACE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.REELS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.POLLS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.FOLLOWING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.DISCOVERY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.GLOBAL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.MEDIA.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.POPULAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.CATCH_UP.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            feedModes[FeedMode.UNDERRATED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$FeedMode = feedModes;
        int[] popularFilters = new int[PopularFilter.values().length];
        try {
            popularFilters[PopularFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            popularFilters[PopularFilter.FOLLOWS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            popularFilters[PopularFilter.NON_FOLLOWS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$PopularFilter = popularFilters;
    }
}
