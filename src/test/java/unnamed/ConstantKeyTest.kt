package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ConstantKeyTest {
    @Test
    fun everyInstanceIsOneMapKey() {
        val map = HashMap<Any, String>()
        map[ConstantKey()] = "first"
        map[ConstantKey()] = "second"
        assertEquals(1, map.size)
        assertEquals("second", map[ConstantKey()])
        assertNotEquals(ConstantKey(), StringKey("a"))
    }
}
