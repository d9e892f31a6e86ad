package unnamed

import java.io.ByteArrayInputStream
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** A stream downloaded to a temp file with its SHA-256 and limits, and bytes read while checking their hash. */
class BlobImporterTest {
    @get:Rule val tmp = TemporaryFolder()

    private val bytes = ByteArray(200_000) { (it * 7).toByte() }
    private val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun import(data: ByteArray, length: Long, expected: String?) =
        BlobImporter.importStream(ByteArrayInputStream(data), length, tmp.root, expected)

    @Test
    fun downloadsToATempFileWithItsHash() = runBlocking {
        val ok = import(bytes, bytes.size.toLong(), sha.uppercase()) as OkResult2
        assertEquals(sha, ok.blob.key)
        assertArrayEquals(bytes, ok.blob.file.readBytes())
        assertTrue(ok.blob.file.absolutePath in BlobImporter.tempFilePaths)
        // The consumer gets the path and hash, and the blob is gone afterwards.
        var seen: String? = null
        assertTrue(BlobImporter.checkBlob(ok.blob, "k", true, { path, hash, key -> seen = "$hash $key"; File(path).exists() }, { false }))
        assertEquals("$sha k", seen)
        assertFalse(ok.blob.file.exists())
        assertFalse(ok.blob.file.absolutePath in BlobImporter.tempFilePaths)
        // A failing consumer counts as false and still deletes the blob.
        val again = (import(bytes, -1, null) as OkResult2).blob
        assertFalse(BlobImporter.checkBlob(again, null, false, { _, _, _ -> true }, { error("broken") }))
        assertFalse(again.file.exists())
    }

    @Test
    fun refusesWrongBytesAndLengths() {
        assertEquals(DownloadFailure("bytes do not match their sha256"), import(bytes, bytes.size.toLong(), "0".repeat(64)))
        assertEquals(DownloadFailure("server sent more than its Content-Length"), import(bytes, 100, null))
        assertEquals(DownloadFailure("download cut short (200000 of 300000 bytes)"), import(bytes, 300_000, null))
        // Nothing is left behind by a refused download.
        assertEquals(0, tmp.root.listFiles()!!.size)
    }

    @Test
    fun tooLargeWaitsForTheSharedPermit() {
        val holder = SemaphoreHolder.shared
        // Another large download holds the permit: an announced size over 50 MiB is skipped at once.
        assertTrue(holder.semaphore.tryAcquire())
        try {
            assertSame(DownloadSkipped, import(bytes, 60L shl 20, null))
        } finally {
            holder.release()
        }
        assertEquals(1, holder.semaphore.availablePermits())
    }

    @Test
    fun deletesOnlyStaleTempFiles() {
        val live = (import(bytes, -1, null) as OkResult2).blob
        val stale = File.createTempFile("import-", ".blob")
        BlobImporter.deleteStaleTempFiles()
        assertFalse(stale.exists())
        assertTrue(live.file.exists())
        live.delete()
    }

    @Test
    fun readsBytesWhileCheckingTheirHash() {
        assertArrayEquals(bytes, StreamHashVerifierKt.readVerifiedBytes(StreamHashVerifierKt(), Buffer().write(bytes), sha))
        // The match is exact: another hash, or the same in upper case, gives nothing.
        assertNull(StreamHashVerifierKt.readVerifiedBytes(StreamHashVerifierKt(), Buffer().write(bytes), sha.uppercase()))
        assertNull(StreamHashVerifierKt.readVerifiedBytes(StreamHashVerifierKt(), Buffer().write(bytes + 1), sha))
    }
}
