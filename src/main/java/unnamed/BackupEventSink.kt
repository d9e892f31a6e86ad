/*
 * Adapts ListBackupRepository to EventRelayApi for one account's list backup. sendEvent and
 * storeEvent publish through NostrRelayClient to the remote or local relays for keyScope.
 * queryEvents delegates to the nostr service and returns null after logging any exception.
 * publishEvent passes an event to the service and then refreshes follows or the mute list by kind.
 * connect syncs the account's list.
 */
package unnamed

import android.util.Log
import com.jaldafen.service.NostrEvent

/**
 * Event sink used by the list backup for one account.
 */
internal class BackupEventSink(
    private val store: ListBackupRepository,
    private val account: ListEvent,
    private val keyScope: String,
    private val encrypted: Boolean,
) : EventRelayApi {
    override suspend fun sendEvent(event: NostrEvent): Boolean {
        // An event with the same id is already stored for the account.
        val existing = store.visibleVersionEvents(account).any { it.id == event.id }
        // Returning true without contacting relays makes resending a stored event a no-op.
        if (existing) return true
        return NostrRelayClient.publish(keyScope, event) { challenge -> store.signAuth(keyScope, challenge) }
    }

    override suspend fun storeEvent(event: NostrEvent): Boolean =
        NostrRelayClient.publish(keyScope, event) { challenge -> store.signAuth(keyScope, challenge) }

    override suspend fun queryEvents(
        kind: Int,
        dTag: String?,
        authors: List<*>?,
        limit: Long,
    ): NostrEvent? =
        try {
            @Suppress("UNCHECKED_CAST")
            store.publisher.sendPostEvent(
                kind = kind,
                content = dTag ?: "",
                tags = (authors ?: emptyList<List<String>>()) as List<List<String>>,
                useOwnerKey = encrypted,
                createdAt = limit,
            )
        } catch (e: Exception) {
            // Only the kind and message are logged; the caller gets null.
            Log.e("ListBackupService", "new version of kind $kind not signed: ${e.message}")
            null
        }

    override suspend fun publishEvent(event: NostrEvent) {
        // Handled first, so the event is processed even if the follow or mute update below throws.
        store.publisher.handleEvent(event, null)
        // Kind 3 is the contact list, kind 10000 the mute list; failures here are ignored.
        if (event.kind == 3) {
            runCatching { store.callbacks.refreshFollowingSnapshot() }
        } else if (event.kind == 10000) {
            runCatching {
                MuteListManager.updateMuteList(
                    store.publisher,
                    event.pubkey,
                    event.id,
                    event.tags,
                    event.content,
                    event.createdAt,
                )
            }
        }
    }

    override fun getRelayUrl(): String = store.publisher.ownerPubkey()

    override suspend fun connect(): Result<NostrEvent> = store.fetchNewest(account) as Result<NostrEvent>
}
