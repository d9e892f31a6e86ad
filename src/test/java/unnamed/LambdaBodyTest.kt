/*
 * Runs the browser address bar's Go action with a keyboard scope that does nothing. go() returns
 * the URL the navigation state ends on and the text left in the field. A null field means the
 * address was accepted and cleared.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LambdaBodyTest {
    private val keyboard = object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) {}
    }

    /** The browser's address bar on Go: what the page loads, and what is left in the field. */
    private fun go(typed: String?, current: String? = "https://start.example/"): Pair<String?, String?> {
        val nav = NavigationState(current)
        val input = mutableStateOf(typed)
        // The block only reads the navigation state and the input holder; the second argument is
        // null here.
        LambdaBody(nav as Any, null as Any?, input as Any, 26).invoke(keyboard)
        return nav.currentUrl.value to input.value
    }

    @Test
    fun typedAddressesGetHttpsOrHttpForLocalHostsAndBadInputStaysInTheField() {
        // Surrounding spaces are trimmed, https is added, and the field is cleared on success.
        assertEquals("https://example.com/a" to null, go("  example.com/a "))
        // A localhost host gets http instead of https.
        assertEquals("http://localhost:8080/x" to null, go("localhost:8080/x"))
        assertEquals("http://example.com" to null, go("http://example.com"))
        // Inner spaces or blank input leave the page unchanged and keep the typed text in the
        // field.
        assertEquals("https://start.example/" to "a b.com", go("a b.com"))
        assertEquals("https://start.example/" to "   ", go("   "))
        // Nothing typed: the current page's address is normalized again.
        assertEquals("https://start.example" to null, go(null, "start.example"))
    }
}
