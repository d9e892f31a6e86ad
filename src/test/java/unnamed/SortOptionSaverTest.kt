/*
 * Runs one SortOptionSaver against a private Robolectric preferences file and two Compose states,
 * then reads each of them back.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media gallery's sort choice: the menu closes, the option is selected and its key saved. */
@RunWith(RobolectricTestRunner::class)
class SortOptionSaverTest {
    @Test
    fun savesTheChosenSortOption() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gallery", Context.MODE_PRIVATE)
        val menuOpen = mutableStateOf(true)
        // Starts on a different option, so the change to the selected state is visible.
        val selected = mutableStateOf(SortOption("newest"))
        // The effects are asserted as soon as invoke returns, with no looper idling, so the saver
        // must finish synchronously.
        SortOptionSaver(SortOption("largest"), prefs, menuOpen, selected, 0).invoke()
        assertFalse(menuOpen.value)
        assertEquals(SortOption("largest"), selected.value)
        // The option is stored by its plain name under the mediaGallery.sortOption key.
        assertEquals("largest", prefs.getString("mediaGallery.sortOption", null))
    }
}
