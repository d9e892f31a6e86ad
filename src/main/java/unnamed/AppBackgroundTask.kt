/*
 * Coroutine bodies that composables launch (kind picks the body). 6: a live stream card's effect
 * (LiveStreamViews.LiveStreamItem, keyed by the host): while the host's profile isn't loaded yet,
 * it is queued for fetching, so the card's name follows once it arrives.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.LiveStream
import kotlinx.coroutines.CoroutineScope

class AppBackgroundTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("unused") private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> {
                val profile = first as FeedProfile?
                val service = second as NostrService
                val stream = third as LiveStream
                if (profile == null) service.queueProfiles(listOf(stream.hostPubkey), false)
            }
            else -> throw IllegalStateException("AppBackgroundTask: no body for kind $kind")
        }
    }
}
