package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class MosaicOptionsTest {
    private fun parse(vararg options: Pair<String, String>): ItemMerger {
        val map = mapOf(*options)
        return MosaicOptions.parse { key: Any? -> map[key] }
    }

    @Test
    fun readsTheStoredOptions() {
        assertEquals(ItemMerger(MosaicStyle.GRID, false), parse("mosaic.style" to "GRID", "mosaic.rounded" to "false"))
    }

    @Test
    fun fallsBackToGridAndRoundedTiles() {
        // no options at all
        assertEquals(ItemMerger(MosaicStyle.GRID, true), parse())
        // an unknown style, and a rounded flag that is not strictly true or false
        assertEquals(ItemMerger(MosaicStyle.GRID, true), parse("mosaic.style" to "NOPE", "mosaic.rounded" to "yes"))
    }
}
