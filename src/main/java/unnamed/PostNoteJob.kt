/*
 * Publishes a note to the given relays through the owner's publisher and forwards each relay
 * status to the owner. On success it posts a notice and calls onPosted; on failure it stores a
 * message in owner.controller. It always releases postLock and clears started.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.CancellationException

class PostNoteJob(
    private val owner: PostController,
    private val relays: List<String>,
    private val content: String,
    private val pubkey: String,
    private val lock: PostingAccount.Lock,
    private val onPosted: () -> Unit
) {
    suspend fun run() {
        try {
            owner.publisher.publish(relays, content, pubkey, lock) { owner.onRelayStatus(it) }
            owner.events.post("Posted", NoticeLevel.SUCCESS)
            onPosted()
        } catch (e: PublishException) {
            // The publisher's own message is shown as is.
            owner.controller.value = e.message
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of showing the generic error;
            // the finally block still runs.
            throw e
        } catch (e: Exception) {
            owner.controller.value = "Couldn't post it. Nothing was published."
        } finally {
            owner.postLock.value = false
            owner.started.value = null
        }
    }
}
