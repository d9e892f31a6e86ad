/*
 * NostrService's profile cache as the global search uses it: the account's own keys, which rank
 * first among the results (collectOwnerKeys, for NostrService.startGlobalSearch), and the profiles
 * a search found, which go into the cache so the screens show them (cacheProfiles, for the
 * search's result delivery in DispatchingSuspendLambda). No file held it; it is written from
 * those callers.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import java.util.Locale

object ProfileCacheHelper {

    /** The hex keys of the owner and of every account of the config, lowercased; npubs that don't decode are left out. */
    @JvmStatic
    fun collectOwnerKeys(service: NostrService): Set<String> {
        val keys = LinkedHashSet<String>()
        service.ownerPubkey().takeIf { it.isNotEmpty() }?.let { keys.add(it.lowercase(Locale.ROOT)) }
        for (npub in service.appState.configFlow.value.allAccountNpubs()) {
            NostrService.decodeNpub(npub)?.let { keys.add(it.lowercase(Locale.ROOT)) }
        }
        return keys
    }

    /** Puts each found profile into the cache, unless the cache holds one of the same age or newer. */
    @JvmStatic
    fun cacheProfiles(service: NostrService, profiles: List<FeedProfile>) {
        val cached = service.profiles.value
        for (profile in profiles) {
            val held = cached[profile.pubkey]
            if (held != null && (held.createdAt ?: 0L) >= (profile.createdAt ?: 0L)) continue
            service.putProfile(profile.pubkey, profile)
        }
    }
}
