/*
 * Keeps the live vote tally for one poll and publishes the user's answer. Responses accepted by
 * parseResponse and fed to addResponses are stored by id and re-tallied into the shared state
 * holder, which readers observe through stateFlow. publishResponses sets a publishing flag in that
 * same holder and hands the event work to a background task. Every state change goes through a
 * compareAndSet retry loop, so concurrent updates are not lost.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import com.jaldafen.data.model.NIP88Poll
import com.jaldafen.data.model.PollTally
import com.jaldafen.relay.HavenBridge
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

class PollSession(
    val poll: NIP88Poll.Poll,
    val accounts: NostrService,
    private val configSource: ConfigStore2,
    scope: CoroutineScope
) {
    private val scope: CoroutineScope = scope
    val state: MutableStateFlow<PollSendState> = MutableStateFlow(PollSendState(PollTally(), false, false, null))
    val stateFlow: StateFlow<PollSendState> = state.asStateFlow()
    /**
     * Keyed by event id, so a response seen twice is stored once and the later copy replaces the
     * earlier one.
     */
    private val responses = ConcurrentHashMap<String, NIP88Poll.Response>()
    @Volatile
    var lastSyncTime = 0L

    fun relays(): List<String> {
        // The defaults are the configured nostr URL, when set, followed by the read relays. The
        // discovered relays come from the pool entry for the poll author, or an empty list if
        // there is none.
        val cfg = configSource.configFlow.value
        val defaults = buildList {
            cfg.nostrURL?.let { add(it) }
            addAll(cfg.readRelays)
        }
        val discovered = accounts.pubkeyRelaysFlow.value[poll.pubkey].orEmpty()
        return NIP88Poll.relays(poll, defaults, discovered)
    }

    fun addResponses(batch: List<NIP88Poll.Response>) {
        for (response in batch) {
            responses[response.id] = response
        }
        recomputeTally()
    }

    internal fun recomputeTally() {
        // Muted keys are normalized before tallying, and any key that fails normalization is
        // dropped.
        val updated = NIP88Poll.tally(
            responses.values.toList(),
            poll,
            mutedPubkeys = configSource.configFlow.value.blockedForActiveAccount()
                .mapNotNull { NostrService.normalizePubkey(it) }
                .toSet()
        )
        while (true) {
            val current = state.value
            // An unchanged tally keeps the current state object, so compareAndSet stores the same
            // instance and observers see no new value.
            val next = if (current.tally == updated) current else PollSendState.copy(current, updated, false, false, null, 14)
            if (state.compareAndSet(current, next)) break
        }
        val profiles = accounts.profiles.value as Map<*, *>
        // Voters with no loaded profile are queued so their profiles get fetched.
        val missing = updated.voters.filter { it !in profiles }
        if (missing.isNotEmpty()) accounts.queueProfiles(missing, false)
    }

    // A response already known is returned as is; a new one must pass signature verification.
    fun parseResponse(obj: JsonObject): NIP88Poll.Response? {
        val id = (obj["id"] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull ?: return null
        val pubkey = (obj["pubkey"] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull ?: return null
        val kind = (obj["kind"] as? JsonPrimitive)?.intOrNull ?: return null
        val createdAt = (obj["created_at"] as? JsonPrimitive)?.longOrNull ?: return null
        // Tags that are not arrays are skipped. Inside a tag, any entry that is not a primitive,
        // or is a JSON null, becomes an empty string.
        val tags = (obj["tags"] as? JsonArray)?.mapNotNull { element ->
            (element as? JsonArray)?.map { (it as? JsonPrimitive)?.contentOrNull ?: "" }
        } ?: return null
        if (responses.containsKey(id)) return responses[id]
        if (!HavenBridge.verifyEvent(obj.toString())) return null
        return NIP88Poll.Response(id, pubkey, kind, createdAt, tags)
    }

    fun publishResponses(selected: List<String>) {
        // Does nothing while a publish is running, when no option is selected, or when the poll is
        // closed.
        if (state.value.isSending || selected.isEmpty() || poll.isClosed()) return
        while (true) {
            val current = state.value
            // Sets the publishing flag and clears any earlier error before the work starts.
            if (state.compareAndSet(current, PollSendState.copy(current, current.tally, false, true, null, 3))) break
        }
        val relays = poll.relays
        val normalized = ArrayList<String>(relays.size)
        for (relay in relays) {
            normalized.add(normalizeRelayUrl(relay))
        }
        // Only relays that pass isPublicRelay are targeted, and each one only once.
        val relayTargets = normalized.filter { NIP88Poll.isPublicRelay(it) }.distinct()
        // The hint is the first target relay, or else the configured nostr URL, or else an empty
        // string.
        val relayHint = relayTargets.firstOrNull()
            ?: configSource.configFlow.value.nostrURL
            ?: ""
        val tags = NIP88Poll.responseTags(poll, selected, relayHint)
        // Publishing continues in PublishResponseTask on the session scope, so this method returns
        // before the publish finishes.
        scope.launch(block = PublishResponseTask(this, tags, relayTargets, null))
    }

    private companion object
}
