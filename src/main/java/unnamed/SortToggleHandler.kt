/*
 * The sort chip's callback on the follow-list screen (GlanceAppWidgetSupport.followListScreen):
 * stores the chosen FollowSort for the tab that is shown, in the per-tab map of sort orders, so
 * each tab keeps its own sort. mode is the lambda group's tag, kept as the caller passes it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SortToggleHandler(
    private val tab: MutableState<*>,
    private val sortOrders: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(sort: Any?): Any? {
        val orders = LinkedHashMap<Any?, Any?>(sortOrders.value as Map<*, *>)
        orders[tab.value as FollowTab] = sort as FollowSort
        sortOrders.value = orders
        return Unit
    }
}
