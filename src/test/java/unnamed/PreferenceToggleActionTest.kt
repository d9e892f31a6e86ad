/*
 * Toggles two UI preferences through PreferenceToggleAction and checks both the state and the
 * stored value. Selector 0 flips the gallery layout between GRID and LIST under
 * mediaGallery.layoutMode. Selector 1 flips the condensedReplies boolean. A fresh action is built
 * for each toggle, so what carries over is the state object and the prefs.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceToggleActionTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ui", Context.MODE_PRIVATE)

    @Test
    fun eachToggleFlipsItsStateAndKeepsIt() {
        val layout = mutableStateOf(LayoutMode.GRID)
        PreferenceToggleAction(prefs, layout, 0).invoke()
        assertEquals(LayoutMode.LIST, layout.value)
        // The layout is stored under its enum name, here LIST after flipping from GRID.
        assertEquals("LIST", prefs.getString("mediaGallery.layoutMode", null))
        PreferenceToggleAction(prefs, layout, 0).invoke()
        // A second toggle on the same state flips back and stores GRID.
        assertEquals("GRID", prefs.getString("mediaGallery.layoutMode", null))

        val condensed = mutableStateOf(false)
        PreferenceToggleAction(prefs, condensed, 1).invoke()
        assertEquals(true, condensed.value)
        assertEquals(true, prefs.getBoolean("condensedReplies", false))
    }
}
