/*
 * The ids of events whose signatures were already checked, kept across starts in
 * verified_events.bin: the header, then 32 bytes per id. BackgroundTask writes the file; the ids
 * are locked by the map itself while they are read or changed.
 */
package unnamed

import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

object VerifiedEventStore {
    /** Set while a save is queued; the save clears it before it copies the ids. */
    @JvmField val saveScheduled = AtomicBoolean(false)

    /** The verified ids, each a 32-byte id wrapped in a ByteBuffer. */
    @JvmField val verifiedIds = HashMap<ByteBuffer, Any>()

    /** The file the ids are saved to; null until it is set, and then nothing is saved. */
    @JvmField @Volatile var file: File? = null

    /** The bytes that open the saved file, before the ids. */
    @JvmField val header: ByteArray = byteArrayOf('V'.code.toByte(), 'E'.code.toByte(), 'V'.code.toByte(), 1)
}
