/*
 * Fetches the account's current event of one replaceable kind, picks the newest copy, and passes
 * it to the signer callback for new tags and content. The result is posted with a created-at one
 * past the current event's, applied locally and sent to each target relay. Every normal exit runs
 * exactly one outcome path: onFailure, onUnsigned, onCancelled, or onPublished followed by onDone.
 * Cancellation and non-Exception throwables propagate without any callback.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import java.util.concurrent.CancellationException

/**
 * Publishes one replaceable event: signs it, checks that it was signed as `accountPubkey`,
 * and sends it to the caller's relays.
 */
private class NostrPublisher(
    private val service: NostrService,
    private val accountPubkey: String,
    kind: Int,
    private val onFailure: (String) -> Unit,
    private val signer: suspend (current: NostrEvent?) -> Pair<List<List<String>>, String>?,
    private val relaysProvider: () -> List<String>,
    private val isSealed: Boolean,
    private val lock: PostingAccount.Lock,
    private val onPublished: (NostrEvent) -> Unit,
    private val onDone: () -> Unit,
    private val onUnsigned: (current: NostrEvent?) -> Unit,
    private val onCancelled: () -> Unit
) {
    /**
     * Stored as a Short and widened back with toInt() wherever it is passed on.
     */
    private val kind = kind.toShort()

    suspend fun publish() {
        // The same own-relay list is used for the fetch and for judging the fetch result in
        // pickNewestRelayList.
        val userRelays = RelayListPublisher.fetchUserRelays(service, accountPubkey)

        val fetched = runCatching {
            // Ask the user's own relays first, then up to three HAVEN read relays.
            // Deduplicated, or a relay shared by both groups gets the query twice.
            val fetchRelays = (userRelays + service.appState.configFlow.value.activeInboxRelays.take(3))
                .distinct()
            service.sendRequestWithOptions(this.kind.toInt(), accountPubkey, fetchRelays)
        }.getOrElse { NostrFetchResult() }
        val current = when (val outcome = NostrSignerHelper.pickNewestRelayList(fetched, null, userRelays)) {
            is RelayListFound -> outcome.event
            // No current list to start from.
            RelayListAbsent -> null
            is RelayListFailed -> {
                Log.w(
                    "NostrService",
                    "kind ${this.kind}: ${outcome.reason} (${fetched.answered}/${fetched.asked} answered, " +
                        "${userRelays.size} own); not published"
                )
                onFailure(outcome.reason)
                return
            }
        }

        // The signer receives null when no list exists; returning null means nothing may be
        // published.
        val content = signer.invoke(current)
        if (content == null) {
            Log.w("NostrService", "kind ${this.kind}: nothing that may be published; not published")
            onUnsigned(current)
            return
        }
        val (tags, contentEncrypted) = content
        
        // Target relays are read here, after signing has finished, not when the publisher is
        // built.
        val targetRelays = relaysProvider()
        // This keeps the new event newer than the one it replaces: current createdAt 100 gives
        // 101. With no current event, 0 is passed.
        val createdAt = current?.createdAt?.plus(1) ?: 0L
        
        val signed = runCatching {
            service.sendPostEvent(
                kind = this.kind.toInt(), 
                content = contentEncrypted, 
                tags = tags, 
                useOwnerKey = isSealed, 
                lock = lock, 
                nip40Expiration = false, 
                createdAt = createdAt
            )
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            // Only Exceptions are handled here; an Error is rethrown unchanged.
            if (e !is Exception) throw e
            // An account change is a failure with a message, not a cancellation, so it returns
            // before the log and the null result.
            if (e is PostingAccount.AccountChangedException) {
                onFailure("The account changed while this was posting, so it was not sent. Switch back and post again.")
                return
            }
            Log.e("NostrService", "kind ${this.kind} not signed: ${e.message}")
            // Any other failure yields null, which the check below reports through onCancelled.
            null
        }

        val checked = when {
            signed == null -> {
                onCancelled()
                return
            }
            // The event may have been signed by another account than the list's owner;
            // it must not replace that owner's list.
            !signed.pubkey.equals(accountPubkey, ignoreCase = true) -> {
                Log.w("NostrService", "kind ${this.kind} signed as ${signed.pubkey.take(8)}, list is " +
                    "${accountPubkey.take(8)}'s; not published")
                onFailure("The account changed while this was posting, so it was not sent. " +
                    "Switch back and post again.")
                return
            }
            else -> signed
        }

        // Apply the event locally, then send it to each target relay.
        service.handleEvent(checked, null)
        // With an empty relay list the event is only applied locally, but both callbacks below
        // still run.
        for (relay in targetRelays) {
            service.sendToRelay(checked, relay)
        }

        onPublished(checked)
        onDone()
    }
}
