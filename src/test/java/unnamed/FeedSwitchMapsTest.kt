package unnamed

import com.jaldafen.data.model.FeedLayoutMode
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.PopularFilter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The feed mode switch maps: each mode reaches its own case, and modes a map does not list reach none. */
class FeedSwitchMapsTest {
    private fun cases(map: IntArray): List<Int> = FeedMode.values().map { map[it.ordinal] }

    @Test
    fun eachModeGetsItsCase() {
        // In FeedSwitchMaps the case numbers follow the switch's order (music first), not the ordinals.
        assertEquals(listOf(9, 10, 11, 13, 14, 15, 12, 3, 4, 8, 5, 6, 1, 2, 7), cases(FeedSwitchMaps.`$SwitchMap$com$jaldafen$data$model$FeedMode`))
        assertEquals((1..15).toList(), cases(FeedModeIndexMaps.`$SwitchMap$com$jaldafen$data$model$FeedMode`))
        assertEquals(2, FeedSwitchMaps.`$SwitchMap$com$jaldafen$data$model$FeedLayoutMode`[FeedLayoutMode.THREADED.ordinal])
        assertEquals(3, FeedSwitchMaps.`$SwitchMap$com$jaldafen$data$model$PopularFilter`[PopularFilter.NON_FOLLOWS.ordinal])
        // The narrower maps leave every mode they don't switch on at 0, the default branch.
        val ordinal = FeedModeOrdinalMap.`$SwitchMap$com$jaldafen$data$model$FeedMode`
        assertEquals(listOf(FeedMode.MEDIA, FeedMode.ARTICLES, FeedMode.RECIPES, FeedMode.POLLS), FeedMode.getEntries().filter { ordinal[it.ordinal] != 0 })
        assertEquals(2, FeedModeSwitchMap.`$SwitchMap$com$jaldafen$data$model$FeedMode`[FeedMode.UNDERRATED.ordinal])
        assertEquals(0, FeedModeSwitchMap2.`$SwitchMap$com$jaldafen$data$model$FeedMode`[FeedMode.MEDIA.ordinal])
    }
}
