/*
 * Builds a media folder of files named by their content hash and zips it. The archive is then
 * rewritten with one entry's bytes changed and an entry whose name is not a hash added. When
 * unzipVerified restores it, only the untouched entry comes back. The other two count as failures
 * and leave nothing in the target folder.
 */
package unnamed

import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The media folder zipped for backup and restored with each entry's SHA-256 checked. */
class MediaFileUtilsTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun sha(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }

    @Test
    fun zipThenUnzipRejectsATamperedEntry() {
        val media = tmp.newFolder("media")
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3, 4)
        val text = "hello media".toByteArray()
        File(media, sha(png)).writeBytes(png)
        File(media, sha(text)).writeBytes(text)
        // Dot-named files are left out of the archive, which is why the count is 2.
        File(media, ".hidden").writeText("x")
        val zip = File(tmp.root, "backup.zip")
        assertEquals(2, MediaFileUtils.zipFolder(media, zip))
        val names = ZipFile(zip).use { z -> z.entries().toList().map { it.name }.toSet() }
        // The entry whose bytes begin with the four header bytes gets a .png suffix, while the
        // text file keeps its bare hash.
        assertEquals(setOf(sha(png) + ".png", sha(text)), names)

        // Rewrite the archive with the text entry's bytes changed.
        val tampered = File(tmp.root, "tampered.zip")
        ZipFile(zip).use { z ->
            ZipOutputStream(tampered.outputStream()).use { out ->
                for (e in z.entries()) {
                    val bytes = z.getInputStream(e).readBytes()
                    out.putNextEntry(ZipEntry(e.name))
                    // One letter is changed, so the content no longer matches the hash in its
                    // name.
                    out.write(if (e.name == sha(text)) "hellO media".toByteArray() else bytes)
                    out.closeEntry()
                }
                out.putNextEntry(ZipEntry("notahash.txt")); out.write(text); out.closeEntry()
            }
        }
        val target = tmp.newFolder("restored")
        val result = MediaFileUtils.unzipVerified(tampered, target)
        assertEquals(1, result.restoredCount)
        assertEquals(2, result.failedCount)
        assertTrue(File(target, sha(png)).readBytes().contentEquals(png))
        assertFalse(File(target, sha(text)).exists())
        // The restored file carries its bare hash, without the .png suffix it had in the archive.
        assertEquals(listOf(sha(png)), target.list()!!.toList())
    }
}
