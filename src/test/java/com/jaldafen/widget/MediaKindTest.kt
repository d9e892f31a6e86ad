/*
 * Checks how detectKind classifies a buffer's leading bytes. Known image signatures give IMAGE and
 * a GIF header gives GIF. ftyp brands split into image and video. A RIFF header too short for its
 * WEBP mark gives OTHER, and a three-byte JPEG start gives null.
 */
package com.jaldafen.widget

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.MediaType

class MediaKindTest {
    /**
     * Builds the array from ints so that bytes above 0x7F can be written as unsigned hex.
     */
    private fun kind(vararg bytes: Int) = `MediaKind$Companion`.detectKind(ByteArray(bytes.size) { bytes[it].toByte() })
    private fun ascii(prefix: ByteArray, text: String) = prefix + text.toByteArray(Charsets.US_ASCII)

    @Test
    fun classifiesLeadingBytesAsGifImageVideoOrOther() {
        assertEquals(MediaType.GIF, `MediaKind$Companion`.detectKind("GIF89a".toByteArray()))
        assertEquals(MediaType.IMAGE, kind(0xFF, 0xD8, 0xFF, 0xE0))
        assertEquals(MediaType.IMAGE, kind(0x89, 'P'.code, 'N'.code, 'G'.code))
        assertEquals(MediaType.IMAGE, `MediaKind$Companion`.detectKind("RIFF\u0000\u0000\u0000\u0000WEBPVP8".toByteArray()))
        // A four-byte box size placed ahead of the ftyp brand, as in an ISO media file header.
        val box = byteArrayOf(0, 0, 0, 24)
        assertEquals(MediaType.IMAGE, `MediaKind$Companion`.detectKind(ascii(box, "ftypavif")))
        assertEquals(MediaType.VIDEO, `MediaKind$Companion`.detectKind(ascii(box, "ftypisom")))
        // A brand cut short is padded with spaces and is no image brand.
        assertEquals(MediaType.VIDEO, `MediaKind$Companion`.detectKind(ascii(box, "ftyphe")))
        assertEquals(MediaType.VIDEO, kind(0x1A, 0x45, 0xDF, 0xA3))
        // RIFF without WEBP in a buffer too short to hold it.
        assertEquals(MediaType.OTHER, `MediaKind$Companion`.detectKind("RIFF\u0000\u0000".toByteArray()))
        assertNull(kind(0xFF, 0xD8, 0xFF))
    }
}
