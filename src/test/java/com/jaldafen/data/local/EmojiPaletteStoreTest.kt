/*
 * Checks how EmojiPaletteStore loads and saves its state in the emoji_palette preferences under
 * state_v1. Duplicate slots are dropped and refilled from the default picks, recents are trimmed
 * to 24, each addRecent is written so a new store reads the same state, and unreadable JSON gives
 * a default State.
 */
package com.jaldafen.data.local

import android.content.Context
import com.jaldafen.data.local.`EmojiPalette$State` as PaletteState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EmojiPaletteOps

@RunWith(RobolectricTestRunner::class)
class EmojiPaletteStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences("emoji_palette", Context.MODE_PRIVATE)
    private fun pick(content: String) = ReactionPick(content, null, null, null)
    private fun json(picks: List<String>) = picks.joinToString(",", "[", "]") { """{"content":"$it"}""" }

    @Test
    fun normalisesTheSavedPaletteAndPersistsEachRecent() {
        val heart = (EmojiPaletteOps.defaultPicks[0] as ReactionPick).content
        val recents = (0 until 25).map { "r$it" } + "r0"
        prefs.edit().putString("state_v1", """{"slots":${json(listOf("A", "A", heart))},"counts":{"A":4},"recents":${json(recents)}}""").commit()

        val store = EmojiPaletteStore(context)
        val loaded = store.state.value as PaletteState
        // The two A slots become one and the heart (default pick 0) is kept. The defaults after
        // the heart fill the next four slots, so six slots in all.
        assertEquals(listOf(pick("A"), pick(heart)) + EmojiPaletteOps.defaultPicks.drop(1).take(4), loaded.slots)
        // Of the 26 saved recents (r0 to r24, then r0 again), only r0 to r23 load.
        assertEquals((0 until 24).map { pick("r$it") }, loaded.recents)

        store.addRecent(pick("r5"))
        val reopened = EmojiPaletteStore(context).state.value as PaletteState
        assertEquals(store.state.value, reopened)
        // Adding r5 moves it to the front with no copy left behind. Its count starts at 1, and A
        // keeps its count of 4.
        assertEquals(listOf(pick("r5")) + (0 until 24).filter { it != 5 }.map { pick("r$it") }, reopened.recents)
        assertEquals(mapOf("A" to 4L, "r5" to 1L), reopened.counts)
    }

    @Test
    fun aCorruptEntryStartsFromAFreshPalette() {
        prefs.edit().putString("state_v1", "{\"slots\":[").commit()
        assertEquals(PaletteState(), EmojiPaletteStore(context).state.value)
    }
}
