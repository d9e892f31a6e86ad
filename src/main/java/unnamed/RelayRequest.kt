/*
 * The collector of one live DM subscription (signerRequestCoroutine hands it the relay
 * connection's state): once [relay] is connected and [dm]'s generation is still [generation], it
 * sends the REQ [subId] for the DMs to [owner] (kinds 4 and 1059, tagged with the owner) since
 * [since] (seconds) and passes the relay's frames to DmSyncHelper.onRelayText until the generation
 * moves on. No file held it; it is written from its caller, a reading: the five values are those
 * of DirectMessageManager.runLiveSubscription, which now runs through it ([timeoutMillis] is the
 * since value under the frame's name).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.takeWhile

class RelayRequest(
    private val dm: DirectMessageManager,
    private val generation: Int,
    private val relay: RelayClient2,
    private val subId: String,
    private val owner: String,
    private val since: Long,
) : FlowCollector<RelayStatus2> {
    override suspend fun emit(value: RelayStatus2) {
        if (value != RelayStatus2.CONNECTED || dm.generation != generation) return
        val conn = AnimationGroup(relay.relayUrl, owner, true)
        // The REQ goes out once the frames are being read, so the relay's answer isn't missed.
        relay.inbound
            .onSubscription { DmSyncHelper.sendReqMessage(relay, conn, subId, "{\"kinds\":[4,1059],\"#p\":[\"$owner\"],\"since\":$since}") }
            .takeWhile { dm.generation == generation }
            .collect { DmSyncHelper.onRelayText(dm, it, conn, relay) }
    }
}
