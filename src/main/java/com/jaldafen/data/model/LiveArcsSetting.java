/*
 * Reads the live-arcs switches from SharedPreferences and deletes the keys listed in RETIRED_KEYS.
 * isOn reads the main lane switch and show builds the friends-of-friends and extras flags; all of
 * them default to on when unset. retireCutSwitches deletes the per-tab and per-sort keys built
 * once in the static block.
 */
package com.jaldafen.data.model;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The persisted switch for live arcs in the WoT globe. Default on.
 */
public final class LiveArcsSetting {
    public static final int $stable = 0;
    public static final boolean DEFAULT_ON = true;

    /** Which kinds the switch keeps: one toggle for the extras. */
    public static final String EXTRAS_KEY = "wotLiveArcs.extras";

    /** Whether arcs are also drawn for friends of friends. */
    public static final String FRIENDS_KEY = "wotLiveArcs.friendsOfFriends";

    /** The one lane switch: live arcs on/off. */
    public static final String KEY = "wotLiveArcs";

    public static final String PREFS = "wot_live_arcs";
    public static final LiveArcsSetting INSTANCE = new LiveArcsSetting();

    /** Keys of switches that no longer exist, removed by [retireCutSwitches]. */
    private static final List<String> RETIRED_KEYS;

    static {
        // Builds eight keys: three like wotLiveArcs.following and five like wotLiveArcs.sort.note,
        // with the tab keys first.
        Iterable<String> tabs = CollectionsKt.listOf(new String[]{"following", "discover", "global"});
        ArrayList<String> tabKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
        for (String tab : tabs) {
            tabKeys.add("wotLiveArcs." + tab);
        }
        Iterable<String> sorts = CollectionsKt.listOf(new String[]{"note", "reply", "repost", "reaction", "zap"});
        ArrayList<String> sortKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorts, 10));
        for (String sort : sorts) {
            sortKeys.add("wotLiveArcs.sort." + sort);
        }
        RETIRED_KEYS = CollectionsKt.plus(tabKeys, sortKeys);
    }

    private LiveArcsSetting() {}

    public final List<String> getRETIRED_KEYS() {
        return RETIRED_KEYS;
    }

    public final boolean isOn(SharedPreferences prefs) {
        return prefs.getBoolean(KEY, DEFAULT_ON);
    }

    /** Removes every retired key in one edit, if any of them is still stored. */
    public final void retireCutSwitches(SharedPreferences prefs) {
        if (RETIRED_KEYS.isEmpty()) {
            return;
        }
        // The scan stops at the first stored key. One editor then removes all retired keys and
        // applies once, so at most one write happens, and none when no key is stored.
        for (String key : RETIRED_KEYS) {
            if (!prefs.contains(key)) {
                continue;
            }
            SharedPreferences.Editor editor = prefs.edit();
            for (String dead : RETIRED_KEYS) {
                editor.remove(dead);
            }
            editor.apply();
            break;
        }
    }

    /** The follow-set and extras flags the live lane draws from. */
    public final GlobeLive.Show show(SharedPreferences prefs) {
        // Both flags default to true, so when nothing is stored arcs are drawn for friends of
        // friends and extras. The friends flag comes first in the constructor call.
        return new GlobeLive.Show(prefs.getBoolean(FRIENDS_KEY, true), prefs.getBoolean(EXTRAS_KEY, true));
    }
}
