/*
 * Returns the manager's auth event for the given relay and feed.
 */
package unnamed

suspend fun fetchSignerPubkey(
    manager: PrivateCopyManager, relay: String, feedId: String
) = manager.createAuthEvent(relay, feedId)
