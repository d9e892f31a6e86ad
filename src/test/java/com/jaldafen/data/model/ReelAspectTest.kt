package com.jaldafen.data.model

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 8, watching reels: a reel's aspect ratio comes from its video's imeta `dim`, and the overlay zooms a portrait
 * video that nearly matches the screen (Reel.fillsScreen) and fits every other one.
 */
class ReelAspectTest {
    private fun note(vararg imeta: String) =
        FeedNote("id1", "pub1", "", listOf(listOf("imeta", *imeta)), Date(0), 22)

    @Test
    fun readsTheVideosAspectRatioFromItsDim() {
        val reel = Reel.from(note("url https://v.test/a.mp4", "m video/mp4", "dim 1080x1920"), 5)!!
        assertEquals(0.5625f, reel.aspectRatio!!, 0.0001f)
        assertNull(Reel.from(note("url https://v.test/a.mp4", "dim wide"), 5)!!.aspectRatio)
    }

    @Test
    fun zoomsOnlyAPortraitVideoCloseToTheScreen() {
        assertTrue(Reel.fillsScreen(0.5625f, 0.5f))
        assertFalse(Reel.fillsScreen(1.7778f, 0.5f))
        assertFalse(Reel.fillsScreen(0.3f, 0.5625f))
        assertFalse(Reel.fillsScreen(null, 0.5f))
        assertFalse(Reel.fillsScreen(0.5f, 0f))
    }
}
