/*
 * How many of the effects that ResultDispatcher 5 starts (a DisposableEffect's block) are in the
 * composition now: the block adds one, and the result it returns takes it off when the effect
 * leaves.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object EffectCounters {
    /** The effects active now. */
    @JvmField
    val activeCount: MutableIntState = mutableIntStateOf(0)

    /** What the effect's block returns: on dispose the count drops by one. */
    @JvmStatic
    fun release(): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            activeCount.intValue -= 1
        }
    }
}
