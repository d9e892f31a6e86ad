/*
 * Holds every argument for one ItemSet.refresh call, so the refresh can be started later, and
 * repeated, through invoke.
 */
package unnamed

/**
 * Deferred task that calls [ItemSet.refresh] with the arguments captured at construction.
 */
class SubscriptionRefresher(
    private val model: ItemSet,
    private val npub: String,
    private val relayUrl: String,
    private val isLive: RelayStatus?,
    private val immediate: Boolean,
    private val page: Short,
    private val priority: Byte
) {
    suspend operator fun invoke() {
        model.refresh(npub, relayUrl, isLive, immediate, page, priority)
    }
}
