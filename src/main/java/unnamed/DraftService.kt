/*
 * The drafts service (ComponentFactory case 61, with the context, the config store, the relay hub
 * and the signer gate). No file held it; it is written from its callers, with only what they use:
 * BackgroundTaskContinuation case 23 persists the drafts with [trackedIds] to drafts.json through
 * [json] and [context]; DraftPublisher seals a draft for the account ([settings]'s current key),
 * encrypts it to that key with [encrypt], signs it through [nostrClient], sends it with
 * [publishToRelay], looks the draft up again with [findDraft] and keeps [dirtyIds] and
 * [syncingKeys] (the drafts changed since their last sync, and the syncs in flight).
 */
package unnamed

import android.content.Context
import android.util.Log
import com.jaldafen.data.model.Draft
import com.jaldafen.data.model.DraftEvents
import com.jaldafen.data.model.DraftStore
import com.jaldafen.service.NostrEvent
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class DraftService internal constructor(
    @JvmField val context: Context,
    @JvmField val settings: ConfigStore2,
    @JvmField val nostrClient: NostrService,
    /** The signer gate is internal to the module, and so is this constructor (ComponentFactory calls it). */
    @JvmField internal val signerGate: BunkerAuthGate,
) {
    /** Reads and writes drafts.json; unknown keys are ignored. */
    @JvmField val json = Json { ignoreUnknownKeys = true }

    /** The ids kept with the drafts in drafts.json; callers copy it under its own monitor. */
    @JvmField val trackedIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Drafts changed since they were last accepted by a relay. */
    @JvmField val dirtyIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The keys of the relay syncs in flight; DraftPublisher removes its key however it ends. */
    @JvmField val syncingKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The drafts the service holds. */
    @JvmField val drafts = MutableStateFlow<List<Draft>>(emptyList())

    /** The draft with [id], or null when there is none (any more). */
    fun findDraft(id: String): Draft? = drafts.value.firstOrNull { it.id == id }

    /**
     * Where the drafts' disk writes and relay syncs run (NoteComposerViewModel launches its draft
     * preload here), so they outlive the screen that started them.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Keeps [draft] (replacing the one with its id), marks it changed since its last sync and
     * writes drafts.json (BackgroundTaskContinuation case 23). With [sync] it is sent to the
     * relays at once ([commit]); otherwise the composer commits it when it leaves.
     */
    fun save(draft: Draft, sync: Boolean = false) {
        val list = drafts.value.filter { it.id != draft.id } + draft
        drafts.value = list
        dirtyIds.add(draft.id)
        persist(list)
        if (sync) commit(draft, false)
    }

    /** Sends [draft] to the relays in [scope] ([saveDraft]), without waiting for it. */
    fun commit(draft: Draft, isPrivate: Boolean) {
        scope.launch { saveDraft(draft, isPrivate) }
    }

    /**
     * Drops the draft [id] here and on disk, and queues its deletion on the relays ([trackedIds]
     * until one accepts [deleteDraft]).
     */
    fun delete(id: String) {
        val list = drafts.value.filter { it.id != id }
        drafts.value = list
        dirtyIds.remove(id)
        trackedIds.add(id)
        persist(list)
        scope.launch { deleteDraft(id) }
    }

    /**
     * Reads drafts.json back (the drafts and the queued deletions that [persist] wrote) when
     * nothing is held yet; a missing or unreadable file leaves the drafts empty.
     */
    fun load() {
        if (drafts.value.isNotEmpty()) return
        val file = File(context.filesDir, "drafts.json")
        if (!file.exists()) return
        try {
            val stored = json.decodeFromString(DraftStore.serializer(), file.readText())
            trackedIds.addAll(stored.pendingDeletes)
            drafts.value = stored.drafts.filter { it.id !in stored.pendingDeletes }
        } catch (e: Exception) {
            Log.e("DraftService", "Failed to read drafts from disk", e)
        }
    }

    /** Writes [list] with the tracked ids to drafts.json, off the caller's thread. */
    private fun persist(list: List<Draft>) {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = BackgroundTaskContinuation(list, this, null, 23.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Encrypts [plaintext] to [pubkey] (the account itself: a draft is sealed to its author) with
     * NIP-44, through the account's signer: Amber, the NIP-46 bunker, or the local key on IO. Null
     * when the signer refuses or fails. The draft event is sealed the same way whether it is
     * [isPrivate] or not (DraftPublisher hands that on to the signing of the event).
     */
    suspend fun encrypt(plaintext: String, pubkey: String, @Suppress("UNUSED_PARAMETER") isPrivate: Boolean): String? =
        try {
            when (settings.configFlow.value.activeSigningMode()) {
                "amber" -> signerGate.repository.request("nip44_encrypt", "NIP44_ENCRYPT", plaintext, pubkey, false)
                "nip46" -> if (signerGate.isBunkerEnabledFor(pubkey)) SignerSession.encrypt(pubkey, plaintext) else null
                else -> {
                    val key = SigningHelper.resolveSigningKey(nostrClient, false)
                    if (key == null) null else withContext(Dispatchers.IO) { Nip44.encrypt(plaintext, pubkey, key) }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DraftService", "Failed to encrypt draft: ${e.message}")
            null
        }

    /**
     * Opens [payload], sealed to the account itself with NIP-44, through the same signer as
     * [encrypt]; null when the signer refuses or fails.
     */
    suspend fun decrypt(payload: String, pubkey: String): String? =
        try {
            when (settings.configFlow.value.activeSigningMode()) {
                "amber" -> signerGate.repository.request("nip44_decrypt", "NIP44_DECRYPT", payload, pubkey, false)
                "nip46" -> if (signerGate.isBunkerEnabledFor(pubkey)) SignerSession.decrypt(pubkey, payload) else null
                else -> {
                    val key = SigningHelper.resolveSigningKey(nostrClient, false)
                    if (key == null) null else withContext(Dispatchers.IO) { Nip44.decrypt(payload, pubkey, key) }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DraftService", "Failed to decrypt draft: ${e.message}")
            null
        }

    /**
     * Syncs [draft] to the relays (SuspendTask2's pass over [dirtyIds]): one sync of a draft at a
     * time, keyed by its id in [syncingKeys]; DraftPublisher seals and publishes it and clears its
     * dirty mark once a relay has the current version.
     */
    suspend fun saveDraft(draft: Draft, isPrivate: Boolean) {
        if (!syncingKeys.add(draft.id)) return
        DraftPublisher(this, draft, isPrivate, draft.id).publish()
    }

    /**
     * Asks the relays to delete the draft [id] (a kind-5 deletion of its kind-31234 address); once
     * a relay accepts it, [id] leaves the queued deletions ([trackedIds], drafts.json's
     * pendingDeletes).
     */
    suspend fun deleteDraft(id: String) {
        val pubkey = settings.ownerNpubFlow.value
        if (pubkey.isEmpty()) return
        val tags = listOf(listOf("a", DraftEvents.coordinate(pubkey, id)), listOf("k", DraftEvents.KIND.toString()))
        val deletion = nostrClient.sendPostEvent(5, "", tags) ?: return
        if (publishToRelay(deletion)) trackedIds.remove(id)
    }

    /**
     * Reads the account's kind-31234 drafts back from its write relays, opens them and merges
     * them with the drafts held here: the newer version of each wins, and a held draft queued for
     * deletion stays out.
     */
    suspend fun sync() {
        val pubkey = settings.ownerNpubFlow.value
        val relays = settings.configFlow.value.writeRelays
        if (pubkey.isEmpty() || relays.isEmpty()) return
        val events = try {
            nostrClient.fetchEvents(listOf("{\"kinds\":[${DraftEvents.KIND}],\"authors\":[\"$pubkey\"]}"), relays)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DraftService", "Failed to fetch drafts: ${e.message}")
            return
        }
        val fetched = events.map { DraftEvents.Fetched(it.id, it.content, it.pubkey, it.tags, it.createdAt) }
        val remote = DraftEvents.openAll(fetched) { decrypt(it, pubkey) }.first
        val deleted = synchronized(trackedIds) { trackedIds.toSet() }
        drafts.value = DraftEvents.merge(DraftEvents.forAccount(remote, pubkey), drafts.value, deleted)
    }

    /**
     * Sends the drafts changed since their last sync ([dirtyIds]) to the relays, or every held
     * draft when [force] is set (SearchQueryHandler, once drafts are pending; a reading).
     */
    suspend fun persist(force: Boolean) {
        for (draft in drafts.value) if (force || draft.id in dirtyIds) saveDraft(draft, false)
    }

    /** Refreshes the drafts from the account's relays (foregroundStartCoroutine): [sync]. */
    suspend fun refresh() = sync()

    /**
     * Sends the signed draft event to the account's write relays (NIP-42 answered); true when at
     * least one of them accepts it.
     */
    suspend fun publishToRelay(event: NostrEvent): Boolean {
        val relays = settings.configFlow.value.writeRelays
        var accepted = false
        for (relay in relays) {
            val ok = try {
                NostrRelayClient.publish(relay, event, nostrClient.relayAuthSigner(relay))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (ok) accepted = true
        }
        return accepted
    }
}
