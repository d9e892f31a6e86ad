/*
 * Signs and publishes the account's Nostr events. ContactRepository keeps one; publish answers a
 * relay's NIP-42 AUTH challenge (JaldaFenCoroutine case 12, launched by RelayMessageHandler4 when
 * the relay sends AUTH): the kind-22242 event is signed by [signer], its id put in the auth state
 * (whose OK the handler then waits for) and sent as ["AUTH", event].
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json

class EventPublisher @JvmOverloads constructor(
    /** Signs an event of (kind, content, tags) for the account; null when it can't be signed. */
    @JvmField val signer: (suspend (Int, String, List<List<String>>) -> NostrEvent?)? = null,
) {
    /** Reads the relays' OK answers to a published event (NostrRelayCollector variant 4). */
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }

    /** The config store and service the share portal's events go through (ComponentFactory kind 88). */
    @JvmField var configStore: ConfigStore2? = null
    @JvmField var nostr: NostrService? = null

    constructor(configStore: ConfigStore2, nostr: NostrService) : this() {
        this.configStore = configStore
        this.nostr = nostr
    }

    /**
     * Signs [template] for the share [draft]'s account (the active one when it names none) and
     * publishes it as HighlightPublisher publishes a highlight; null when it can't be signed. Its
     * one caller is the status action (StatusUpdateTask), so the event is a NIP-38 user status,
     * kind 30315 (a reading: the template names no kind).
     */
    suspend fun signAndPublish(draft: AccountKey, template: EventTemplate): NostrEvent? {
        val nostr = nostr ?: return null
        val account = draft.account ?: configStore?.configFlow?.value?.activeOrOwnerNpub() ?: return null
        val hex = NostrService.decodeNpub(account) ?: return null
        val event = try {
            SigningHelper.publishEvent(nostr, 30315, template.content, template.tags, false,
                PostingAccount.Lock(npub = account, hex = hex), false, template.createdAt ?: (System.currentTimeMillis() / 1000))
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        } ?: return null
        nostr.handleEvent(event, null)
        return event
    }

    /**
     * Signs the AUTH event for [challenge] from [relayUrl] and sends it on [relay]; [authState]
     * takes its id first. Nothing is sent without a signer or when signing fails.
     */
    suspend fun publish(relay: RelayClient2, relayUrl: String, challenge: String, authState: AtomicReference<Any?>) {
        val sign = signer ?: return
        val event = sign(22242, "", listOf(listOf("relay", relayUrl), listOf("challenge", challenge))) ?: return
        authState.set(event.id)
        relay.send("[\"AUTH\"," + Json.encodeToString(NostrEvent.serializer(), event) + "]")
    }
}
