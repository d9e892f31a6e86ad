package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextSizeCacheTest {
    @Test
    fun storesFittedSizesAndIgnoresNonPositiveOrNonFiniteOnes() {
        val cache = TextSizeCache.INSTANCE
        cache.store("size-test-a", 14.5f)
        assertEquals(14.5f, cache.lookup("size-test-a"))
        for (bad in listOf(0f, -3f, Float.POSITIVE_INFINITY, Float.NaN)) {
            cache.store("size-test-b", bad)
            assertNull(bad.toString(), cache.lookup("size-test-b"))
        }
    }

    // ModelCache kind 3 holds at most 512 sizes (64 is only its initial capacity), in access order.
    @Test
    fun keepsTheFiveHundredTwelveMostRecentlyUsedSizes() {
        val cache = TextSizeCache.INSTANCE
        cache.store("lru-0", 1f)
        for (i in 1..511) cache.store("lru-$i", i.toFloat())
        // Reading the oldest entry makes it the most recently used, so the next store evicts lru-1.
        assertEquals(1f, cache.lookup("lru-0"))
        cache.store("lru-512", 512f)
        assertEquals(1f, cache.lookup("lru-0"))
        assertNull(cache.lookup("lru-1"))
        assertEquals(512f, cache.lookup("lru-512"))
    }
}
