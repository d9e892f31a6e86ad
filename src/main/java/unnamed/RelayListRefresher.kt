/*
 * Rebuilds the onboarding relay list for a public key. It fetches an event for the key from the
 * seed and bootstrap relays and turns that event's usable r tags into entries. It then appends the
 * default read relays not already listed and checks every entry in parallel. relayListLoading
 * stays true until all checks are joined.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class RelayListRefresher(
    private val viewModel: OnboardingViewModel,
    private val pubkey: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val relays = viewModel.relayChecks
        val loading = viewModel.relayCheckRunning
        loading.value = true
        // Any fetch failure is swallowed and treated like a missing event, which leaves only the
        // defaults.
        val event: NostrEvent? = runCatching {
            RelayLists.fetchEventById(
                viewModel.mediaRepository,
                10002,
                pubkey,
                viewModel.keyRepository.configFlow.value.importSeedRelays + RelayLists.bootstrapRelays
            )
        }.getOrNull()
        val url: List<List<String>> = event?.tags ?: emptyList()
        val defaults: List<String> = HavenConfig.DEFAULT_READ_RELAYS
        val seen = LinkedHashSet<String>()
        val out = ArrayList<RelayRowState>()
        // "r" tags marked as read-only are skipped
        for (item in url) {
            val tokens = item
            // A tag needs the name r and a URL at index 1. Example: [r, url, read] is skipped,
            // while [r, url] and [r, url, write] are kept.
            val first = tokens.firstOrNull() ?: continue
            if (first != "r") continue
            if (tokens.size < 2) continue
            if (tokens.getOrNull(2) == "read") continue
            val second = tokens[1]
            val normalized = RelayUrls.normalize(second, "wss://", "ws://") ?: continue
            // The LinkedHashSet keeps first-seen order and drops duplicates after normalizing. Tag
            // relays get true in the second field and defaults get false.
            if (RelayUrls.isValidRelayUrl(normalized) && seen.add(normalized)) {
                out.add(RelayRowState(normalized, true, e98.a, false))
            }
        }
        for (raw in defaults) {
            val trimmed = RelayUrls.normalize(raw, "wss://", "ws://") ?: continue
            if (seen.add(trimmed)) {
                out.add(RelayRowState(trimmed, false, e98.a, false))
            }
        }
        // The list is published before any check starts, so observers see every entry as PENDING
        // first.
        relays.value = out
        val outLoop = ArrayList<Job>()
        // One child job is launched per entry in the given scope, and joinAll waits for all of
        // them before loading is cleared.
        @Suppress("UNCHECKED_CAST")
        for (entry in relays.value as List<RelayRowState>) {
            val job = scope.launch {
                viewModel.checkRelay(entry, pubkey)
            }
            outLoop.add(job)
        }
        outLoop.joinAll()
        loading.value = false
    }
}
