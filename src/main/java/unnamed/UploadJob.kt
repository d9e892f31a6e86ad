/*
 * The upload that RelayHelpers starts for each attachment as it is added to the note composer
 * (one job per attachment id in MediaPostQueue.sessionsByKey, which sendPosts joins before it reads
 * the attachment's state): the attachment goes through the queue's sendPost with no earlier
 * attachment's server list and no account lock, so the queue's account provider signs it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UploadJob(
    private val queue: MediaPostQueue,
    private val attachment: Attachment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        queue.sendPost(attachment, false, null)
    }
}
