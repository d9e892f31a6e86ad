/*
 * Checks that BackgroundTask kind 4 saves VerifiedEventStore's ids into its file as the header
 * followed by each 32-byte id, replacing the old contents, leaving no temp file and clearing
 * saveScheduled. The store's state is static, so @After clears its file and id map and deletes the
 * temp directory.
 */
package unnamed

import java.io.File
import java.nio.ByteBuffer
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BackgroundTaskTest {
    private val dir: File = Files.createTempDirectory("verified").toFile()

    @After
    fun cleanUp() {
        VerifiedEventStore.file = null
        synchronized(VerifiedEventStore.verifiedIds) { VerifiedEventStore.verifiedIds.clear() }
        dir.deleteRecursively()
    }

    @Test
    fun savingWritesTheHeaderAndEachIdAndReplacesTheFile() {
        val target = File(dir, "verified_events.bin").apply { writeBytes(byteArrayOf(9, 9)) }
        // an id held at an offset within a larger array: only its own 32 bytes are written
        val backing = ByteArray(40) { it.toByte() }
        val id = ByteBuffer.wrap(backing, 4, 32).slice()
        synchronized(VerifiedEventStore.verifiedIds) { VerifiedEventStore.verifiedIds[id] = true }
        VerifiedEventStore.file = target
        // The save only matters when flagged; the run must clear this flag.
        VerifiedEventStore.saveScheduled.set(true)

        BackgroundTask(4.toByte()).run()

        assertFalse(VerifiedEventStore.saveScheduled.get())
        // Expected file: the header followed by bytes 4 to 35 of backing. The two old bytes are
        // replaced.
        assertArrayEquals(VerifiedEventStore.header + backing.copyOfRange(4, 36), target.readBytes())
        assertFalse(File(dir, "verified_events.bin.tmp").exists())
    }

    @Test
    fun withNoFileSetNothingIsWritten() {
        synchronized(VerifiedEventStore.verifiedIds) { VerifiedEventStore.verifiedIds[ByteBuffer.wrap(ByteArray(32))] = true }
        BackgroundTask(4.toByte()).run()
        // With no target file the run leaves the temp directory empty.
        assertEquals(0, dir.listFiles()!!.size)
    }
}
