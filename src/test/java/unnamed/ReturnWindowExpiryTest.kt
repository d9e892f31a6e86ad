package unnamed

import com.jaldafen.data.model.ReturnWindow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReturnWindowExpiryTest {
    @Test
    fun clearsRefreshingOnlyForTheCurrentWindow() = runBlocking {
        val current = ReturnWindow(1_000L)
        ReturnWindowTracker.returnWindow = current
        ReturnWindowTracker.refreshing.value = true
        // A window that has since been replaced leaves the flag as it is.
        ReturnWindowExpiry(2_010L, 2_000L, ReturnWindow(500L)).run()
        assertTrue(ReturnWindowTracker.refreshing.value)
        // An end before the start waits nothing, and the current window clears the flag.
        ReturnWindowExpiry(1_000L, 2_000L, current).run()
        assertFalse(ReturnWindowTracker.refreshing.value)
    }
}
