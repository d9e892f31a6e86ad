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
}
