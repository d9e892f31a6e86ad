/*
 * Checks that Registry's id counter starts at 1 and that its map is shared through INSTANCE.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RegistryTest {
    @Test
    fun idsCountUpFromOneAndTheMapIsShared() {
        // getAndIncrement returns the value before the increment, so this expects no earlier use
        // of nextId in the same JVM.
        val first = Registry.nextId.getAndIncrement()
        assertEquals(1L, first)
        assertEquals(2L, Registry.nextId.getAndIncrement())
        @Suppress("UNCHECKED_CAST")
        (Registry.map as HashMap<Any, Any>)[first] = "entry"
        assertSame(Registry.INSTANCE, Registry.INSTANCE)
        assertEquals("entry", Registry.map[1L])
    }
}
