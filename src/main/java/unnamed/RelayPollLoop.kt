/*
 * Hands each relay client event to a DeliverNoteLambda built from the manager, attempt and mode,
 * and suspends for as long as that collection lasts.
 */
package unnamed

class RelayPollLoop(
    private val relayClient: RelayClient2,
    private val relay: DirectMessageManager,
    private val attempt: Int,
    private val mode: Byte
) {
    suspend fun run() {
        relayClient.inbound.collect(
            DeliverNoteLambda(
                relay,
                attempt,
                mode
            )
        )
    }
}
