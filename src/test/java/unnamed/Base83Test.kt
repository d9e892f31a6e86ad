/*
 * Checks Base83's helpers: decoding base83 digits at a string position, converting sRGB bytes to
 * linear floats and back, clamping out-of-range linear values, and the cache's size limit.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 5 (showing media in notes): the blurhash maths that the preview's placeholder rests on.
@RunWith(RobolectricTestRunner::class)
class Base83Test {
    private val hash = "LEHV6nWB2yk8pyo0adR*.7kCMdnj"

    @Test
    fun decodesTheFieldsOfAKnownBlurhash() {
        // Size flag "L" = 21: 4 x 3 components; average colour "HV6n".
        assertEquals(21, Base83.decodeBase83(0, hash, 1))
        assertEquals(9934485, Base83.decodeBase83(2, hash, 4))
        // The two digits read as 1 × 83 + 10 = 93, with the first digit as the higher one.
        assertEquals(93, Base83.decodeBase83(0, "1A", 2))
    }

    @Test
    fun aCharacterOutsideTheAlphabetGivesNull() {
        // A quote is not a base83 digit, so the read gives null rather than a partial value.
        assertNull(Base83.decodeBase83(0, "A\"B", 3))
    }

    @Test
    fun srgbBytesRoundTripThroughLinear() {
        assertEquals(0f, Base83.srgbToLinear(0), 0f)
        assertEquals(1f, Base83.srgbToLinear(255), 1e-6f)
        // Every byte value survives the round trip, so the two conversions are exact inverses at
        // byte precision.
        for (v in 0..255) assertEquals(v, Base83.linearToSrgbByte(Base83.srgbToLinear(v)))
    }

    @Test
    fun linearValuesAreClampedBeforeEncoding() {
        assertEquals(255, Base83.linearToSrgbByte(2f))
        assertEquals(0, Base83.linearToSrgbByte(-1f))
    }

    @Test
    fun theCacheHoldsTwoHundredEntries() {
        assertEquals(200, Base83.cache.maxSize())
    }
}
