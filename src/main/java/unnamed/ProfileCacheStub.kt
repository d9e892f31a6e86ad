/*
 * RelayFeedSubscriber's check before it applies a profile's own metadata event: true when the
 * profile map has no profile for [pubkey] yet, or the one it has is older than [createdAt] (unix
 * seconds) or carries no time; an event as old as the cached one or older is skipped.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

object ProfileCacheStub {
    @JvmStatic
    fun isNewer(client: NostrService, event: JsonObject, kind: Int, pubkey: String, createdAt: Long): Boolean {
        val cached = client.profilesFlow.value[pubkey] ?: return true
        val cachedAt = cached.createdAt ?: return true
        return createdAt > cachedAt
    }
}
