/*
 * The live profile subscription on one relay that RelayFeedSubscriber.addAuthors launches for each
 * new relay URL (case 8, the only one its caller builds). The relay is opened through a RelayClient2
 * and, once connected, sent one REQ under the subscriber's subscription id with the filters that
 * onMessage routes: the profile's own metadata and contact list (kinds 0 and 3), its own notes
 * (kinds 1, 6, 30023, 1068), the notes that tag it, and the contact lists that name it. Every frame
 * the relay sends goes to the subscriber's onMessage with the relay URL, until close() cancels the
 * job; then the REQ is closed and the socket let go.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class VaultActionsStub(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val client: NostrService,
    private val subscriber: RelayFeedSubscriber,
    private val relayUrl: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pubkey = subscriber.pubkey
        val subId = subscriber.subscriptionId
        val notes = "1,6,30023,1068"
        val request = "[\"REQ\",\"$subId\"," +
            "{\"kinds\":[0,3],\"authors\":[\"$pubkey\"]}," +
            "{\"kinds\":[$notes],\"authors\":[\"$pubkey\"],\"limit\":$NOTE_LIMIT}," +
            "{\"kinds\":[$notes],\"#p\":[\"$pubkey\"],\"limit\":$NOTE_LIMIT}," +
            "{\"kinds\":[3],\"#p\":[\"$pubkey\"],\"limit\":$CONTACTS_LIMIT}]"
        streamRelay(client, subscriber, relayUrl, subId, request, untilEose = false)
    }

    companion object {
        const val NOTE_LIMIT = 50
        const val CONTACTS_LIMIT = 500
        const val CONNECT_TIMEOUT_MS = 10_000L
        const val PAGE_TIMEOUT_MS = 15_000L

        /**
         * Opens [relayUrl], sends [request] once it is connected (nothing when it does not connect
         * in time) and hands every frame to [subscriber]'s onMessage; with [untilEose] it returns
         * after the relay's EOSE or CLOSED for [subId], (at most [PAGE_TIMEOUT_MS]), otherwise it runs until cancelled. The REQ
         * is closed and the socket disconnected however it ends.
         */
        suspend fun streamRelay(
            client: NostrService,
            subscriber: RelayFeedSubscriber,
            relayUrl: String,
            subId: String,
            request: String,
            untilEose: Boolean,
        ) {
            if (subscriber.closed) return
            val relay = RelayClient2(relayUrl, client.scopeHolder)
            try {
                relay.connect()
                withTimeoutOrNull(CONNECT_TIMEOUT_MS) {
                    relay.connectionState.first { it == RelayStatus2.CONNECTED }
                } ?: return
                coroutineScope {
                    // Collects before the request goes out, so no answer is missed.
                    val reader = async(start = CoroutineStart.UNDISPATCHED) {
                        if (untilEose) {
                            withTimeoutOrNull(PAGE_TIMEOUT_MS) {
                                relay.inbound.first { text ->
                                    subscriber.onMessage(text, relayUrl)
                                    val head = text.take(subId.length + 16)
                                    (head.startsWith("[\"EOSE\"") || head.startsWith("[\"CLOSED\"")) && head.contains("\"$subId\"")
                                }
                            }
                        } else {
                            relay.inbound.collect { text -> subscriber.onMessage(text, relayUrl) }
                        }
                    }
                    if (relay.send(request)) reader.await() else reader.cancel()
                }
            } finally {
                relay.send("[\"CLOSE\",\"$subId\"]")
                relay.disconnect()
            }
        }
    }
}
