/*
 * The token of one profile subscription (FeedViewModel.activeRequest). FeedScreenLambda's EOSE
 * case adds the hash of each relay that has answered to entries, under the holder's lock, and asks
 * checkComplete whether every relay the subscription went to ([expected]) has answered; then the
 * view model's onSubscriptionClosed runs with this holder. No file held it; it is written from
 * those callers.
 */
package unnamed

class IntentHolder(@JvmField val expected: Int) {
    @JvmField val entries: MutableSet<String> = HashSet()

    fun checkComplete(): Boolean = entries.size >= expected
}
