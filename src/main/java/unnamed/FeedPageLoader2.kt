/*
 * Wraps two calls as invokable classes: one forwards a request to RequestExecutor, the other
 * builds a FeedFilter.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.widget.WidgetRenderer

class FeedRequestLoader {
    suspend operator fun invoke(first: String, second: String, extras: kotlin.collections.Map<kotlin.String, kotlin.String>): Any? =
        RequestExecutor.execute(first, second, extras)
}

class FeedPageLoader2(private val widget: WidgetRenderer) {
    operator fun invoke(list: List<*>, started: Boolean, mode: FeedMode): FeedFilter {
        // Stored items load only if the list has entries or started is true; otherwise the filter
        // gets null.
        val set = if (list.isNotEmpty() || started) widget.feedState.loadItems() else null
        return FeedFilter(set, mode == FeedMode.FOLLOWING)
    }
}
