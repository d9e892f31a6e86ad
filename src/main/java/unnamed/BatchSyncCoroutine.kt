/*
 * Variant 0 loads these items from relays; other variants release them as in-flight ids.
 */
package unnamed

suspend fun batchSyncCoroutine(owner: FeedRepository, items: List<String>, variant: Int) {
    when (variant) {
        0 -> BatchWorker.loadFeedFromRelays(owner, items)
        else -> owner.releaseInFlightIds(items)
    }
}
