/*
 * The marketplace's scope prompt (FeedController2.scopePicker): whether it shows, and the scope it
 * picks for the marketplace listings. FeedScreenContent's confirmMarketGlobal (ActionDispatcher
 * 28) hides it and selects GLOBAL; its cancelMarketGlobal (ActionDispatcher 29) only hides it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.ReelsScope

class ReelsScopePicker(private val controller: TimelineLoader) {
    @JvmField val visible: MutableState<Boolean> = mutableStateOf(false)

    /** The marketplace listings switched to [scope]. */
    fun select(scope: ReelsScope) = controller.setScope(scope)
}
