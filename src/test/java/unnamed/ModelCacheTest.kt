/*
 * Checks ModelCache as an access-ordered map that drops its eldest entry past a limit. The kind
 * byte sets the limit and the key and value types, and keys or values of another type are answered
 * without touching the map.
 */
package unnamed

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ModelCacheTest {
    @Test
    fun anAccessOrderedCacheDropsTheLeastRecentlyUsedPastItsCap() {
        // With kind 1 the cache holds four entries. After a to d, reading "a" moves it to the
        // newest end, so adding "e" drops "b".
        val cache = ModelCache(4, 0.75f, true, 1.toByte())
        for (key in listOf("a", "b", "c", "d")) cache[key] = key.uppercase()
        cache["a"]
        cache["e"] = "E"
        assertEquals(listOf("c", "d", "a", "e"), cache.keys.toList())
        // A fifth entry again drops the eldest, now "c".
        cache["f"] = "F"
        assertEquals(listOf("d", "a", "e", "f"), cache.keys.toList())
    }

    @Test
    fun aTypedCacheAnswersKeysOfTheWrongTypeWithoutTheMap() {
        // Kind 3 holds String keys with Float values; the 64 passed in does not cap it, since it
        // later holds 512.
        val texts = ModelCache(64, 0.75f, true, 3.toByte())
        texts["hello"] = 12f
        assertEquals(12f, texts["hello"])
        assertNull(texts[ByteBuffer.allocate(1)])
        assertFalse(texts.containsValue("12"))
        assertEquals(3f, texts.getOrDefault(7, 3f))
        assertFalse(texts.remove("hello", 13f))
        assertEquals(12f, texts.remove("hello"))

        // Kind 5 keeps Unit values under byte buffers, and its default for a buffer key is Unit.
        val buffers = ModelCache(16, 0.75f, true, 5.toByte())
        // Kind 5 answers Unit for a buffer key even when the default passed is null.
        assertEquals(Unit, buffers.getOrDefault(ByteBuffer.allocate(2), null))
        assertFalse(buffers.containsKey("x"))

        // Kind 3 holds 512 before it drops the eldest.
        for (i in 0..512) texts["k$i"] = i.toFloat()
        // "hello" was removed, so k0 through k512 are 513 inserts; one is dropped to stay at 512,
        // and it is k0, the eldest.
        assertEquals(512, texts.size)
        assertFalse(texts.containsKey("k0"))
    }
}
