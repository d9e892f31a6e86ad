/*
 * Encrypts a draft and publishes it as a kind 31234 event, clearing its dirty mark only when the
 * relay accepts the current version. The service supplies the account key, encryption, signing,
 * relay publishing and the shared dirtyIds and syncingKeys sets. Every exit, including early
 * returns and exceptions, removes pendingKey from syncingKeys.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.Draft
import com.jaldafen.data.model.DraftEvents

/**
 * Encrypt the draft and publish it as an addressable kind 31234 event.
 *
 * Once the relay accepts it, the draft's dirty mark is cleared unless the draft has
 * changed in the meantime. [pendingKey] leaves the service's in-flight set however
 * the sync ends.
 */
internal class DraftPublisher(private val service: DraftService, private val draft: Draft, private val isPrivate: Boolean, private val pendingKey: String) {
    suspend fun publish() {
        try {
            val pubkey = service.settings.ownerNpubFlow.value
            val sealed = DraftEvents.seal(draft.content, DraftEvents.tagsToSave(draft), draft.updatedAt) { plaintext ->
                service.encrypt(plaintext, pubkey, isPrivate)
            } ?: return
            // A private draft is sealed to the owner's key above, so it is signed with the owner's
            // key too.
            val signed = service.nostrClient.sendPostEvent(31234, sealed.content, sealed.tags, useOwnerKey = isPrivate) ?: return
            if (service.publishToRelay(signed)) {
                val current = service.findDraft(draft.id)
                // A newer updatedAt means the draft was edited during the upload, so it stays
                // dirty for another sync.
                if (current != null && current.updatedAt == draft.updatedAt) {
                    service.dirtyIds.remove(draft.id)
                }
            }
        } catch (e: Exception) {
            Log.e("DraftService", "Failed to sync draft ${draft.id} to relay", e)
        } finally {
            service.syncingKeys.remove(pendingKey)
        }
    }
}
