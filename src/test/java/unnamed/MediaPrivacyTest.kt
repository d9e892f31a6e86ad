/*
 * Checks MediaPrivacy's three entry points on real JPEG bytes. hasLocation reads an ExifInterface,
 * removeLocation rewrites a file given its MIME type, and stripXmp works on raw bytes. The tests
 * build their own inputs, either adding GPS through ExifInterface or splicing an XMP APP1 segment
 * in by hand. They then compare the result with a freshly encoded plain JPEG.
 */
package unnamed

import androidx.exifinterface.media.ExifInterface
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Location metadata (EXIF GPS and XMP) stripped from photos, and files without it left alone. */
@RunWith(RobolectricTestRunner::class)
class MediaPrivacyTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Encodes an 8x8 RGB image with all pixels zero; callers compare separate calls byte for byte,
     * so they rely on ImageIO giving the same output each time.
     */
    private fun jpeg(): ByteArray {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out)
        return out.toByteArray()
    }

    /** [jpeg] with an APP1 XMP segment holding [xmp] inserted after the start marker. */
    private fun withXmp(jpeg: ByteArray, xmp: String): ByteArray {
        // The namespace identifier is followed by a NUL byte, which separates it from the XMP
        // packet inside the segment.
        val payload = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray() + xmp.toByteArray()
        // A JPEG segment length counts its own two length bytes but not the FF E1 marker, so a
        // payload of 100 bytes gives 102.
        val length = payload.size + 2
        // The length is written big-endian: shr 8 gives the high byte, and toByte keeps only the
        // low eight bits.
        val segment = byteArrayOf(0xFF.toByte(), 0xE1.toByte(), (length shr 8).toByte(), length.toByte()) + payload
        // Bytes 0 and 1 are the FF D8 start marker, so the new segment lands right after it.
        return jpeg.copyOfRange(0, 2) + segment + jpeg.copyOfRange(2, jpeg.size)
    }

    @Test
    fun stripsGpsFromAJpeg() {
        val file = tmp.newFile("photo.jpg")
        file.writeBytes(jpeg())
        ExifInterface(file).apply {
            // setLatLong writes the GPS tags; the make tag is a control value that removal must
            // keep.
            setLatLong(52.37, 4.89)
            setAttribute(ExifInterface.TAG_MAKE, "Cam")
            saveAttributes()
        }
        assertTrue(MediaPrivacy.hasLocation(ExifInterface(file)))

        // The MIME type is passed in upper case here, so removeLocation is expected to match it
        // regardless of case.
        assertTrue(MediaPrivacy.removeLocation(file, "IMAGE/JPEG"))
        val after = ExifInterface(file)
        assertFalse(MediaPrivacy.hasLocation(after))
        assertNull(after.latLong)
        // Other metadata stays.
        assertEquals("Cam", after.getAttribute(ExifInterface.TAG_MAKE))
    }

    @Test
    fun stripsXmpLocationAndLeavesOtherFilesAlone() {
        val xmp = """<x:xmpmeta><rdf:Description exif:GPSLatitude="52,22N" exif:GPSLongitude="4,53E"/></x:xmpmeta>"""
        val data = withXmp(jpeg(), xmp)
        // stripXmp is expected to drop the whole inserted segment and give back exactly the bytes
        // of a plain jpeg().
        val stripped = MediaPrivacy.stripXmp(data)!!
        assertArrayEquals(jpeg(), stripped)
        // Bytes that are not a JPEG give null rather than an unchanged copy.
        assertNull(MediaPrivacy.stripXmp(byteArrayOf(1, 2, 3, 4)))

        val tagged = tmp.newFile("xmp.jpg")
        tagged.writeBytes(data)
        assertNotNull(ExifInterface(tagged).getAttribute(ExifInterface.TAG_XMP))
        assertTrue(MediaPrivacy.removeLocation(tagged, "image/jpeg"))
        assertFalse(MediaPrivacy.hasLocation(ExifInterface(tagged)))

        // A photo without a location, and a file of another type, are not touched.
        val plain = tmp.newFile("plain.jpg")
        plain.writeBytes(jpeg())
        // removeLocation reports true even when there is nothing to remove, and the file's bytes
        // stay identical.
        assertTrue(MediaPrivacy.removeLocation(plain, "image/jpeg"))
        assertArrayEquals(jpeg(), plain.readBytes())
        val text = File(tmp.root, "a.txt").apply { writeText("hi") }
        // A non-image MIME type also counts as success, and the text is left untouched.
        assertTrue(MediaPrivacy.removeLocation(text, "text/plain"))
        assertEquals("hi", text.readText())
    }
}
