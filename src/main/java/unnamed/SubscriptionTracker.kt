/*
 * The open relay subscriptions of a profile feed (FeedViewModel.subscriptionTracker): a registry of
 * subscription ids. The EOSE listener (FeedScreenLambda 10) releases an id from it once that
 * subscription has completed, whether or not it was a profile subscription.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class SubscriptionTracker {
    @JvmField val registry = Registry()

    /** The ids still open; releasing an id that is not held does nothing. */
    class Registry {
        private val open: MutableSet<String> = ConcurrentHashMap.newKeySet()

        fun release(subscriptionId: String): Boolean = open.remove(subscriptionId)
    }
}
