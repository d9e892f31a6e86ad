/*
 * The relay hub's suspend calls as its Kotlin callers make them: sign an event for publishing
 * (sendPostEvent, SigningHelper's publishEvent; the caller sends it), ask relays for an author's newest event of a kind
 * (sendRequestWithOptions, EventQueries), and fetch every event that some filters match from some
 * relays (fetchEvents, RelayFetcher.fetch). NostrService is Java, so they stand here as extensions;
 * its static publish, query/queryLabeled and fetchFromRelays are the same calls with their
 * defaults for Java. relayAuthSigner answers a relay's NIP-42 challenge with a signed kind-22242
 * event.
 */
@file:JvmName("NostrServiceCalls")

package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Signs an event of [kind] with [content] and [tags] for the active account (or the owner's key
 * with [useOwnerKey]) and records its id; null when it could not be signed. [lock] pins the account
 * the event must be signed by, [nip40Expiration] adds an expiration, [createdAt] (0: now) sets its
 * time.
 */
suspend fun NostrService.sendPostEvent(
    kind: Int,
    content: String,
    tags: List<List<String>>,
    useOwnerKey: Boolean = false,
    lock: PostingAccount.Lock? = null,
    nip40Expiration: Boolean = false,
    createdAt: Long = 0L,
): NostrEvent? = SigningHelper.publishEvent(this, kind, content, tags, useOwnerKey, lock, nip40Expiration, createdAt)

/** The newest kind-[kind] event of [pubkeyHex] on [relays], each asked within [timeoutMs]. */
suspend fun NostrService.sendRequestWithOptions(
    kind: Int,
    pubkeyHex: String,
    relays: List<String>,
    timeoutMs: Long = 6000L,
    label: String? = null,
): NostrFetchResult = EventQueries.queryLabeled(this, kind, pubkeyHex, relays, timeoutMs, label)

/**
 * Every event that [filters] (JSON filter objects) match on [relays], each relay asked within
 * [timeoutMs], de-duplicated by id. [onAnswer] runs each time a relay answers, [onEvent] for each
 * new event.
 */
suspend fun NostrService.fetchEvents(
    filters: List<String>,
    relays: List<String>,
    timeoutMs: Long = 5000L,
    onAnswer: (() -> Unit)? = null,
    onEvent: ((NostrEvent) -> Unit)? = null,
): List<NostrEvent> = RelayFetcher.fetch(this, relays, filters, timeoutMs, onAnswer, onEvent)

/** The NIP-42 signer for [relayUrl]: signs the kind-22242 AUTH event for a challenge. */
fun NostrService.relayAuthSigner(relayUrl: String): suspend (String) -> Any? = { challenge ->
    sendPostEvent(22242, "", listOf(listOf("relay", relayUrl), listOf("challenge", challenge)))
}

/** Sends [event] to [relayUrl] in the hub's scope (EVENT frame, NIP-42 answered); fire and forget. */
fun NostrService.sendToRelay(event: NostrEvent, relayUrl: String) {
    scopeHolder.launch(Dispatchers.IO) {
        val accepted = runCatching { NostrRelayClient.publish(relayUrl, event, relayAuthSigner(relayUrl)) }.getOrDefault(false)
        if (!accepted) Log.w("NostrService", "kind ${event.kind} ${event.id.take(8)} not accepted by $relayUrl")
    }
}
