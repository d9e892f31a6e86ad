/*
 * How a publish ended, and the line the screen shows for it (ActionCoroutine kind 4 returns
 * PublishFeedback.describe(result, "Event published")).
 */
package unnamed

import com.jaldafen.service.NostrEvent

sealed class PublishResult {
    /** Signed and sent. */
    class Published(@JvmField val event: NostrEvent) : PublishResult()

    /** Not published; [reason] says why. */
    class NotPublished(@JvmField val reason: String) : PublishResult()
}

object PublishFeedback {
    /** [success] for a published event, the reason otherwise. */
    @JvmStatic
    fun describe(result: PublishResult, success: String): String = when (result) {
        is PublishResult.Published -> success
        is PublishResult.NotPublished -> result.reason
    }
}
