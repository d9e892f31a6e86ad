/*
 * Checks that WotNewcomersLoader reads the page at its index from HavenBridge.wotNewcomersPages
 * and parses it into a WotNewcomers payload. It gives null for text that isn't JSON, for JSON that
 * isn't an object, and for an index the map lacks.
 */
package unnamed

import com.jaldafen.data.model.WotNewcomers
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WotNewcomersLoaderTest {
    @After
    fun clear() {
        // The pages map is global, so it is reset after the test.
        HavenBridge.wotNewcomersPages = emptyMap()
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(index: Int): WotNewcomers? = runBlocking {
        // The loader is cast to a suspend block and run on the IO dispatcher; runBlocking waits
        // for its result.
        withContext(Dispatchers.IO, WotNewcomersLoader(index, null) as suspend CoroutineScope.() -> WotNewcomers?)
    }

    @Test
    fun eachPageIsReadFromTheBridgeAndAMissingOrUnreadablePageGivesNull() {
        HavenBridge.wotNewcomersPages = mapOf(0 to """{"page":"first"}""", 1 to """{"page":"second"}""", 2 to "not json", 3 to "[]")
        assertEquals("first", load(0)!!.payload["page"]!!.jsonPrimitive.content)
        assertEquals("second", load(1)!!.payload["page"]!!.jsonPrimitive.content)
        assertNull(load(2))
        assertNull(load(3))
        assertNull(load(4))
    }
}
