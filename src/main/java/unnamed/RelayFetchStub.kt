/*
 * One relay's part of an older-notes page (RelayFeedSubscriber.fetchOlderNotes launches one per
 * relay, case 0): the page's REQ under its own subscription id [subId] with [filter] goes to
 * [relayUrl], every frame the relay sends goes to the subscriber's onMessage (the page's notes
 * reach the same note callbacks as the live ones), and the job ends at the relay's EOSE or CLOSED
 * for that id, or when the page wait runs out; the REQ is then closed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RelayFetchStub(
    private val client: NostrService,
    private val relayUrl: String,
    private val subId: String,
    private val filter: String,
    private val subscriber: RelayFeedSubscriber,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VaultActionsStub.streamRelay(client, subscriber, relayUrl, subId, "[\"REQ\",\"$subId\",$filter]", untilEose = true)
    }
}
