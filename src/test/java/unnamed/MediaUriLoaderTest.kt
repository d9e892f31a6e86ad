/*
 * Checks the rules behind MediaUriLoader's GIF path and paste extension. isGif recognises the GIF
 * signature. prepareGif returns a whole GIF byte for byte and throws MediaFormatException for one
 * without its trailer, with an unknown version or with nothing after the signature.
 * MimeTypes2.extensionForMimeType maps MIME types to extensions regardless of case or parameters,
 * and gives null for an unknown or missing type.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules MediaUriLoader's jobs rest on: the GIF path (isGif, prepareGif) and the paste extension. */
class MediaUriLoaderTest {
    /**
     * Builds a minimal GIF from a version header, seven fixed bytes and an optional 0x3B trailer,
     * so a case can drop just the trailer or swap just the version.
     */
    private fun gif(version: String, trailer: Boolean): ByteArray =
        (version.toByteArray(Charsets.US_ASCII) + byteArrayOf(1, 0, 1, 0, 0, 0, 0)) + (if (trailer) byteArrayOf(0x3B) else byteArrayOf())

    @Test
    fun aWholeGifIsKeptAsItIs() {
        val bytes = gif("GIF89a", trailer = true)
        assertTrue(isGif(bytes))
        assertArrayEquals(bytes, prepareGif(bytes))
        // The older GIF87a version passes unchanged just like GIF89a.
        assertArrayEquals(gif("GIF87a", true), prepareGif(gif("GIF87a", true)))
    }

    @Test
    fun aCutOrFalseGifFails() {
        assertFalse(isGif(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte())))
        // Each input must throw: the trailer missing, the unknown version "GIF80a", and the three
        // bytes "GIF" alone.
        for (bad in listOf(gif("GIF89a", trailer = false), gif("GIF80a", trailer = true), "GIF".toByteArray())) {
            try {
                prepareGif(bad)
                // AssertionError is not caught by the MediaFormatException handler, so it escapes
                // and fails the test whenever prepareGif returns normally.
                throw AssertionError("prepareGif took a broken GIF")
            } catch (expected: MediaFormatException) {
            }
        }
    }

    @Test
    fun pasteExtensionFollowsTheMimeType() {
        assertEquals("jpg", MimeTypes2.extensionForMimeType("image/jpeg"))
        // Upper case and a codecs parameter still give "mp4".
        assertEquals("mp4", MimeTypes2.extensionForMimeType("VIDEO/MP4; codecs=avc1"))
        assertNull(MimeTypes2.extensionForMimeType("application/pdf"))
        assertNull(MimeTypes2.extensionForMimeType(null))
    }
}
