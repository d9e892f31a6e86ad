/*
 * Checks the live arcs preferences on Robolectric SharedPreferences: the main and friends
 * switches, and removal of other wotLiveArcs keys.
 */
package com.jaldafen.data.model

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveArcsSettingTest {
    @Test
    fun readsTheSwitchesAndRetiresCutOnes() {
        // The app prefs start empty, so defaults apply: on, with both Show switches true.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(LiveArcsSetting.PREFS, Context.MODE_PRIVATE)
        val setting = LiveArcsSetting.INSTANCE
        assertTrue(setting.isOn(prefs))
        assertEquals(GlobeLive.Show(true, true), setting.show(prefs))

        prefs.edit().putBoolean(LiveArcsSetting.KEY, false).putBoolean(LiveArcsSetting.FRIENDS_KEY, false)
            .putBoolean("wotLiveArcs.global", true).putBoolean("wotLiveArcs.sort.zap", false).commit()
        assertFalse(setting.isOn(prefs))
        assertEquals(GlobeLive.Show(friendsOfFriends = false, extras = true), setting.show(prefs))

        // Only KEY and FRIENDS_KEY survive, even while holding false.
        setting.retireCutSwitches(prefs)
        assertEquals(setOf(LiveArcsSetting.KEY, LiveArcsSetting.FRIENDS_KEY), prefs.all.keys)
    }
}
