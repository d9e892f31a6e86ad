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
class BackupEventSink(
    private val store: ListBackupRepository,
    private val account: ListEvent,
    private val keyScope: String,
    private val encrypted: Boolean,
) : EventRelayApi {
    override suspend fun sendEvent(event: NostrEvent): Any? {
        // An event with the same id is already stored for the account.
        val existing = store.fetchFromAccount(account).any { it.id == event.id }
        // Returning true without contacting relays makes resending a stored event a no-op.
        if (existing) return true
        return NostrRelayClient.publish(keyScope, event, relayUrl = { store.relaysFor(keyScope) })
    }

    override suspend fun storeEvent(event: NostrEvent): Any? =
        NostrRelayClient.publish(keyScope, event, relayUrl = { store.localRelaysFor(keyScope) })

    override suspend fun queryEvents(
        kind: Int,
        dTag: String?,
        authors: List<String>?,
        limit: Long,
    ): NostrEvent? =
        try {
            store.nostrService.sendPostEvent(
                kind = kind,
                content = dTag,
                tags = authors,
                encryptContent = encrypted,
                publishToRelay = null,
                publishFollowersToRelay = false,
                port = limit,
            )
        } catch (e: Exception) {
            // Only the kind and message are logged; the caller gets null.
            Log.e("ListBackupService", "new version of kind $kind not signed: ${e.message}")
            null
        }

    override suspend fun publishEvent(event: NostrEvent) {
        // Handled first, so the event is processed even if the follow or mute update below throws.
        store.nostrService.handleEvent(event, null)
        // Kind 3 is the contact list, kind 10000 the mute list; failures here are ignored.
        if (event.kind == 3) {
            runCatching { store.feedRepository.refreshFollows() }
        } else if (event.kind == 10000) {
            runCatching {
                MuteListManager.updateMuteList(
                    store.nostrService,
                    event.pubkey,
                    event.id,
                    event.tags,
                    event.content,
                    event.createdAt,
                )
            }
        }
    }

    override fun getRelayUrl(): String = store.appState.settings.relayUrl.value

    override suspend fun connect() = store.syncList(account)
}
