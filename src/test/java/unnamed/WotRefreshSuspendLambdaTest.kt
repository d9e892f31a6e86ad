/*
 * Checks that the refresh-progress lambda reads the JSON string in the shared static
 * HavenBridge.wotRefreshProgress and returns a WotRefreshProgress, or null when the string is
 * absent or not JSON. Each case sets that field and then polls on the IO dispatcher. The After
 * hook resets the field so no other test sees a leftover value.
 */
package unnamed

import com.jaldafen.data.model.WotRefreshProgress
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WotRefreshSuspendLambdaTest {
    @After
    fun clear() {
        HavenBridge.wotRefreshProgress = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun poll(): WotRefreshProgress? = runBlocking {
        // The cast turns the lambda into a suspend receiver function so withContext can run it
        // directly.
        withContext(Dispatchers.IO, WotRefreshSuspendLambda(2, null) as suspend CoroutineScope.() -> WotRefreshProgress?)
    }

    @Test
    fun theBridgesProgressIsParsedAndNoneOrUnreadableGivesNull() {
        // The unknown key later is skipped rather than failing the parse.
        HavenBridge.wotRefreshProgress = """{"phase":"saved","batchesDone":4,"running":false,"later":"ignored"}"""
        assertEquals(WotRefreshProgress("saved", 4, false), poll())
        HavenBridge.wotRefreshProgress = """{"phase":"fetching","running":true}"""
        // A missing batchesDone falls back to 0.
        assertEquals(WotRefreshProgress("fetching", 0, true), poll())
        HavenBridge.wotRefreshProgress = "not json"
        assertNull(poll())
        HavenBridge.wotRefreshProgress = null
        assertNull(poll())
    }
}
