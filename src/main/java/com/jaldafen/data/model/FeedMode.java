/*
 * The feed's modes, from the timelines (following, discovery, global, popular, catch-up,
 * underrated) to the kind feeds (media through reels), each with the label shown for it;
 * getEntries returns a list built once from values() in declaration order.
 */
package com.jaldafen.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedMode {
    FOLLOWING("Following"),
    DISCOVERY("Discovery"),
    GLOBAL("Global"),
    POPULAR("Popular"),
    CATCH_UP("Catch Up"),
    UNDERRATED("Underrated"),
    MEDIA("Media"),
    ARTICLES("Articles"),
    RECIPES("Recipes"),
    POLLS("Polls"),
    LIVE("Live"),
    MARKETPLACE("Marketplace"),
    MUSIC("Music"),
    HASHTAGS("Hashtags"),
    REELS("Reels");

    private static final EnumEntries<FeedMode> entries = EnumEntriesKt.enumEntries(values());
    private final String displayName;

    FeedMode(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntries<FeedMode> getEntries() {
        return entries;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
