/*
 * Checks that LimitedInputStreams sharing one AtomicLong add every byte they read to it, and that
 * a read fails once the shared sum passes 50331648.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LimitedInputStreamTest {
    @Test
    fun failsOnceTheSharedTotalPassesTheMeshPageLimit() {
        // 648 bytes below the limit: the first 600 bytes fit (50331600), and the second stream's
        // 100 would bring the total to 50331700.
        val total = AtomicLong(50331000L)
        val first = LimitedInputStream(ByteArrayInputStream(ByteArray(600)), total)
        assertEquals(600, first.read(ByteArray(1000), 0, 1000))
        assertEquals(-1, first.read(ByteArray(10), 0, 10))
        assertEquals(50331600L, total.get())

        val second = LimitedInputStream(ByteArrayInputStream(ByteArray(100)), total)
        val error = assertThrows(IOException::class.java) { second.read(ByteArray(100), 0, 100) }
        assertEquals("mesh page over 50331648 bytes", error.message)
    }
}
