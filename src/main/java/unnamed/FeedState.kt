/*
 * The state one multi-relay request shares between its subscription listeners
 * (RelaySubscriptionListener): the subscription id each relay's subscription was opened under,
 * and the subscriptions that have ended (EOSE). Callers guard it with the request's lock.
 */
package unnamed

class FeedState {
    @JvmField
    val subscriptionIds: LinkedHashMap<String, String> = LinkedHashMap()

    @JvmField
    val completedSubs: LinkedHashSet<String> = LinkedHashSet()

    /** What a feed menu is by default (FeedMenuBase): available, and ready while readyState holds true. */
    companion object {
        @JvmField
        val readyState: kotlinx.coroutines.flow.MutableStateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(true)

        @JvmStatic
        fun isAvailable(): Boolean = true
    }
}
