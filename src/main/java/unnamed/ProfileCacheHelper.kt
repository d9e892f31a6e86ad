/*
 * Adds unseen profiles to profilesFlow with the current time as createdAt, and gathers the owner's
 * keys from live state and config.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.flow.MutableStateFlow

fun upsertProfiles(service: NostrService, newProfiles: List<FeedProfile>) {
    @Suppress("UNCHECKED_CAST")
    val profiles = service.profilesFlow as MutableStateFlow<Map<String, FeedProfile>>
    if (newProfiles.isEmpty()) return
    val now = System.currentTimeMillis()
    val current = profiles.value
    val stamped = newProfiles
        .filter { it.pubkey !in current }
        .associate { it.pubkey to it.copy(createdAt = now) }
    // Known pubkeys are never overwritten, so a list of only known profiles leaves the flow
    // untouched.
    if (stamped.isNotEmpty()) profiles.value = current + stamped
}

fun collectOwnerKeys(service: NostrService): Set<String> {
    val appState = service.appState
    val configNpub = appState.configFlow.value.ownerNpub
        ?.takeIf { it.startsWith("npub1") }
    val decoded = configNpub?.let { HavenBridge.decodeNpub(it) }
    val livePk = appState.ownerNpubFlow.value.takeIf { it.isNotEmpty() }
    // Empty values are dropped, and identical live and decoded keys collapse into one element.
    return setOfNotNull(livePk, decoded?.takeIf { it.isNotEmpty() })
}
