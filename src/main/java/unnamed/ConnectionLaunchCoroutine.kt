/*
 * Forwards every event of the client's event flow to a collector built from the view model, URL
 * and kind.
 */
package unnamed

/** Collects the client's events for the given URL; never returns normally. */
internal suspend fun connectionLaunchCoroutine(
    kind: Byte,
    state: RelayClient2,
    p: VaultViewModel,
    url: String,
): Nothing {
    val machine = state
    // The view model's relay message handling (as its relayConnectLoop does), one frame at a time.
    machine.inbound.collect { frame -> p.handleRelayMessage(frame, url) }
}
