package unnamed

import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

/** Java's boxing and unboxing of IntSize: the width in the high 32 bits, the height in the low 32. */
class IntSizesTest {
    @Test
    fun boxesThePackedSize() {
        assertEquals(IntSize(300, 168), boxIntSize((300L shl 32) or 168L))
    }

    @Test
    fun unboxesABoxedIntSizeAsOnSizeChangedHandsIt() {
        val packed = unboxIntSize(IntSize(300, 168))
        assertEquals(300, (packed shr 32).toInt())
        assertEquals(168, packed.toInt())
        assertEquals(packed, unboxIntSize(boxIntSize(packed)))
    }
}
