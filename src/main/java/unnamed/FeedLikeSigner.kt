/*
 * Sends a kind 7 reaction for feedId with the given tags through the repository's client, and
 * turns any thrown exception into a logged warning and null.
 */
package unnamed

import android.util.Log
import com.jaldafen.service.NostrEvent

/**
 * Signs and publishes a kind 7 reaction. A failure is logged and yields null.
 */
internal class FeedLikeSigner(
    private val client: FeedRepository,
    val feedId: String,
    val tags: ArrayList<List<String>>,
) {
    suspend fun sign(): NostrEvent? =
        runCatching {
            client.accountKeys.sendPostEvent(7, feedId, tags)
        }.onFailure {
            Log.w("FeedService", "like not signed: ${it.message}")
        }.getOrNull()
}
