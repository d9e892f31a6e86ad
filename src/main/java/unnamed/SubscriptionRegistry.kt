/*
 * The relay subscriptions open at one time, by key (VaultTaskLambda 1 reads the entry kept under a
 * session worker's key).
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class SubscriptionRegistry {
    /** The open subscriptions' entries by key. */
    @JvmField
    val entries: MutableMap<String, Any> = ConcurrentHashMap()
}
