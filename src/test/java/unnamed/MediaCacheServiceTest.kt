/*
 * Tests MediaCacheService's static helpers on real files in a temporary folder. detectMediaType
 * reads a file's leading bytes, directorySize sums file lengths through nested folders, and
 * formatBytes renders a byte count with a unit. The default locale is pinned to US around
 * formatting so the decimal separator is a dot, then restored so other tests are not affected.
 */
package unnamed

import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Media cache statistics: file kinds by magic bytes, folder sizes and byte counts for display. */
class MediaCacheServiceTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Writes the given ints, each cut to its low byte, as the file's whole content.
     */
    private fun file(name: String, vararg b: Int) = File(tmp.root, name).apply { writeBytes(ByteArray(b.size) { b[it].toByte() }) }

    @Test
    fun detectsKindsAndSizes() {
        assertEquals(MediaCacheService.MediaType.IMAGE, MediaCacheService.detectMediaType(file("j", 0xFF, 0xD8, 0xFF, 0xE0)))
        val webp = "RIFF\u0000\u0000\u0000\u0000WEBP".toByteArray()
        assertEquals(MediaCacheService.MediaType.IMAGE, MediaCacheService.detectMediaType(File(tmp.root, "w").apply { writeBytes(webp) }))
        // This uses the same RIFF container as the WEBP case but another form type, so the RIFF
        // prefix alone does not make an image.
        val wav = "RIFF\u0000\u0000\u0000\u0000WAVE".toByteArray()
        assertEquals(MediaCacheService.MediaType.OTHER, MediaCacheService.detectMediaType(File(tmp.root, "a").apply { writeBytes(wav) }))
        // A size word followed by the ftyp marker from the fifth byte on is read as video.
        val mp4 = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray()
        assertEquals(MediaCacheService.MediaType.VIDEO, MediaCacheService.detectMediaType(File(tmp.root, "m").apply { writeBytes(mp4) }))
        assertEquals(MediaCacheService.MediaType.VIDEO, MediaCacheService.detectMediaType(file("k", 0x1A, 0x45, 0xDF, 0xA3)))
        // The image header cut to three bytes gives OTHER, as does a file that does not exist.
        assertEquals(MediaCacheService.MediaType.OTHER, MediaCacheService.detectMediaType(file("s", 0xFF, 0xD8, 0xFF)))
        assertEquals(MediaCacheService.MediaType.OTHER, MediaCacheService.detectMediaType(File(tmp.root, "missing")))

        val dir = tmp.newFolder("d", "sub")
        File(dir, "x").writeBytes(ByteArray(1000))
        File(dir.parentFile, "y").writeBytes(ByteArray(24))
        // 1000 bytes in the subfolder plus 24 beside it give 1024, so the size includes nested
        // folders. A folder that does not exist counts as 0.
        assertEquals(1024L, MediaCacheService.directorySize(dir.parentFile))
        assertEquals(0L, MediaCacheService.directorySize(File(tmp.root, "none")))
    }

    @Test
    fun formatsBytes() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("1023 B", MediaCacheService.formatBytes(1023))
            // 1536 / 1024 = 1.5 shows one decimal, while 1023 stays in bytes. 2 MB also shows one
            // decimal, but 3 × 512 MB = 1.5 GB shows two.
            assertEquals("1.5 KB", MediaCacheService.formatBytes(1536))
            assertEquals("2.0 MB", MediaCacheService.formatBytes(2L * 1024 * 1024))
            assertEquals("1.50 GB", MediaCacheService.formatBytes(3L * 512 * 1024 * 1024))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
