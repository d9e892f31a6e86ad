/*
 * Routes relay traffic for direct messages: it answers AUTH outcomes, opens live subscriptions on
 * up to eight external relays, starts a one-time backfill and a catch-up, and dispatches incoming
 * EVENT frames by kind. Live relays feed each raw frame to processDmEvent, tagged with the
 * generation it was opened under. Authenticated connections pass text through onRelayText, which
 * checks the owner, updates the connection model under its lock and hands the result to
 * handleRelayMessage.
 */
package unnamed

import android.util.Log
import com.jaldafen.service.NostrEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Helper for [DirectMessageManager]: relay-message dispatch, live DM subscriptions,
 * backfill and processing of incoming DM EVENT frames.
 */
internal object DmSyncHelper {

    private const val TAG = "DMService"

    // ── Relay message dispatch ──────────────────────────────────────────

    fun handleRelayMessage(dm: DirectMessageManager, msg: RelayAuthResult, conn: AnimationGroup, relay: RelayClient2) {
        when (msg) {
            RelayAuthIdle -> Unit
            is NativeRelayReady -> dm.coroutineScope.launch(Dispatchers.IO) {
                // Signing runs on the IO dispatcher; a null event is still passed on when the
                // owner changed or signing failed.
                val event = buildAuthEvent(dm.signerRegistry, conn.relayUrl, msg.challenge, conn.ownerId)
                RelayAuthHandler.sendAuthEvent(relay, conn, msg, event)
            }
            is RelayAuthRetry -> {
                Log.d(TAG, "DM read AUTH accepted by ${conn.relayUrl}: asking again (${msg.subIds.size})")
                // The start time is reset under the connection lock before the listed
                // subscriptions are sent again.
                synchronized(conn) { conn.startTime = (conn.listener() as Number).toLong() }
                msg.subIds.forEach(relay::send)
            }
            is RelayAuthFailed -> {
                Log.d(TAG, "DM read AUTH given up for ${conn.relayUrl}: ${msg.reason}")
                // The key combines owner and normalized relay key, so giving up on one account
                // does not block another.
                RelayAuthHandler.givenUp.add("${conn.ownerId}|${RelayAuthHandler.relayKey(conn.relayUrl)}")
            }
        }
    }

    // ── Live subscription management ────────────────────────────────────

    fun openLiveSubscriptions(dm: DirectMessageManager, generation: Int) {
        // Earlier listeners and jobs are torn down first, so reopening never doubles
        // subscriptions.
        dm.pendingListeners.forEach { it.disconnect() }
        dm.pendingListeners.clear()
        dm.liveJobs.cancelAll()

        val signer = dm.signerRegistry
        val services = dm.configStore
        val scope = dm.coroutineScope

        val owner = signer.resolveActiveNpub()
        if (owner.isBlank()) return

        val search = ((signer.searchResults.value as Map<*, *>)[owner] as? List<String>).orEmpty()
        val relays = ((signer.relayStatuses.value as Map<*, *>)[owner] as? List<String>).orEmpty()
        // Sources are joined in order, then normalized, filtered, deduplicated and capped: with
        // ten distinct usable URLs only the first eight are kept, so DM relays come ahead of
        // search, status and configured read relays.
        val externalRelays = (dm.getDmRelayUrls(owner) + search + relays + services.configFlow.value.readRelays)
            .map { normalizeRelayUrl(it) }
            .filter { it.isNotEmpty() && !it.contains("localhost") && !it.contains("127.0.0.1") }
            .distinct()
            .take(8)
        if (externalRelays.isEmpty()) return

        // One week back
        val since = System.currentTimeMillis() / 1000 - 604800L

        // The since value is in seconds: 7 × 86400 = 604800.
        Log.d(TAG, "Opening live DM subscriptions on ${externalRelays.size} external relays")

        for (relayUrl in externalRelays) {
            val relay = RelayClient2(relayUrl, scope)
            dm.pendingListeners.add(relay)
            val subId = randomId(8, "dm-live-")
            // Both collectors are launched before connect() is called on the relay.
            dm.liveJobs.add(scope.launch { dm.runLiveSubscription(relay, generation, subId, owner, since) })
            dm.liveJobs.add(scope.launch { relay.inbound.collect { scope.launch(block = RelayFetchAction(dm, it, generation)) } })
            relay.connect()
        }
    }

    // ── Backfill ────────────────────────────────────────────────────────

    fun startBackfill(dm: DirectMessageManager) {
        val owner = dm.signerRegistry.resolveActiveNpub()
        val storageDir = dm.configStore.configFlow.value.appSupportDir

        if (storageDir != null && owner.isNotBlank() && !dm.isRunning) {
            // The file name uses the first 16 characters of the owner; if the file exists,
            // backfill is skipped for that account.
            val doneFile = File(storageDir, "dm_backfill_v2_" + owner.take(16))
            if (!doneFile.exists()) {
                dm.isRunning = true
                val generation = dm.generation
                dm.coroutineScope.launch(Dispatchers.IO) { dm.runBackfill(owner, generation, doneFile) }
            }
        }

        // The flag allows a single catch-up at a time. It is cleared on any completion, including
        // failure or cancellation.
        if (!dm.isStarted.compareAndSet(false, true)) return
        dm.coroutineScope.launch(Dispatchers.IO) { dm.catchUp() }
            .invokeOnCompletion { dm.isStarted.set(false) }
    }

    // ── DM event processing ─────────────────────────────────────────────

    suspend fun processDmEvent(dm: DirectMessageManager, event: String, generation: Int) {
        try {
            val array = dm.sharedFlow.parseToJsonElement(event).jsonArray
            // Only frames shaped as EVENT, subscription ID and event object are read.
            if (array.size < 3 || array[0].jsonPrimitive.contentOrNull != "EVENT") return
            val obj = array[2].jsonObject
            val kind = (obj["kind"] ?: return).jsonPrimitive.intOrNull ?: return
            // Kinds other than 4 and 1059 are ignored. Parse errors are swallowed so one bad frame
            // does not stop the collector.
            when (kind) { 4 -> VaultSupport.handleIncomingDm(dm, obj, generation, true); 1059 -> dm.processQueue(obj, generation, true) }
        } catch (_: Exception) {}
    }

    suspend fun onRelayText(dm: DirectMessageManager, relayUrl: String, conn: AnimationGroup, relay: RelayClient2) {
        // The relayUrl argument is parsed as the frame text; unparsable text is dropped.
        val parsed = try { dm.sharedFlow.parseToJsonElement(relayUrl).jsonArray } catch (_: Throwable) { null } ?: return
        // Frames for a connection whose owner is no longer the active account are discarded.
        if (conn.ownerId != dm.signerRegistry.resolveActiveNpub()) return
        val msg = synchronized(conn) { conn.model.handleMessage(parsed) }
        handleRelayMessage(dm, msg, conn, relay)
    }

    fun sendReqMessage(relay: RelayClient2, conn: AnimationGroup, subId: String, filter: String) {
        val msg = "[\"REQ\",\"$subId\",$filter]"
        // The REQ text is recorded under its subscription ID before it is sent.
        synchronized(conn) { conn.model.idToUrl[subId] = msg }
        relay.send(msg)
    }

    suspend fun buildAuthEvent(signer: NostrService, relayUrl: String, challenge: String, ownerId: String): NostrEvent? {
        // Returns null when there is no owner or another account is active.
        if (ownerId.isEmpty() || signer.resolveActiveNpub() != ownerId) return null
        val event = runCatching {
            signer.sendPostEvent(
                22242,
                "",
                listOf(listOf("relay", relayUrl), listOf("challenge", challenge)),
            )
        }.getOrNull() ?: return null
        // Rechecked after the suspending sign call: the signed pubkey must match the owner, and
        // the owner must still be active.
        return event.takeIf { it.pubkey == ownerId && signer.resolveActiveNpub() == ownerId }
    }
}
