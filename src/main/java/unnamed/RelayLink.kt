/*
 * One relay link of the direct-message service as RelayMessageHandler5 reads it when a relay
 * closes a subscription: the link's state (RelayLinkState) and the time of its last reconnect on
 * the link's own clock. Readers lock the link itself while they read, so a writer that changes
 * state and lastReconnectAt together does it under the same monitor.
 */
package unnamed

/**
 * A relay link whose times come from [clock] (milliseconds); a [lastReconnectAt] of 0 or less
 * means it has not reconnected yet.
 */
class RelayLink(@JvmField val clock: () -> Long = { System.currentTimeMillis() }) {
    /** Where the link stands now; replaced as a whole under the link's monitor. */
    @JvmField @Volatile var state: RelayLinkState = RelayLinkState()

    /** When the link last reconnected, on [clock]; 0 before any reconnect. */
    @JvmField @Volatile var lastReconnectAt: Long = 0L

    /** Records a reconnect now, on the link's clock. */
    fun markReconnected() = synchronized(this) { lastReconnectAt = clock() }
}

/**
 * The state of a [RelayLink]: its [status], whether the service wants it [active], the
 * subscriptions still [pending] to be sent on it (subscription id to its REQ frame), and the last
 * [error] it reported (null when none).
 */
data class RelayLinkState(
    @JvmField val status: RelayLinkStatus = IdleStatus,
    @JvmField val active: Boolean = false,
    @JvmField val pending: Map<String, String> = emptyMap(),
    @JvmField val error: String? = null,
)
