/*
 * Hands each event to one listener: ArticleEngagementViewModel receives one from the service graph.
 */
package unnamed

/** Passes every event to [listener]. */
class EventDispatcher(@JvmField val listener: (Any?) -> Unit) {
    fun dispatch(event: Any?) = listener(event)
}
