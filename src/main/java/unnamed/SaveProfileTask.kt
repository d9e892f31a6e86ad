/*
 * Saves an edited profile and handles the outcome. A DeferredTask carrying the retry count,
 * pubkey, fallback profile, lock and pending fields is built first and handed to saveProfile. A
 * returned event is stored under the pubkey. A null result goes to attemptSync with the same data
 * and a message telling the user to retry.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.PostingAccount

class SaveProfileTask(
    private val saver: ProfileEditViewModel,
    private val profile: FeedProfile,
    private val relayMap: Map<String, String>,
    private val pendingMap: Map<String, String>,
    private val lock: PostingAccount.Lock,
    private val pubkey: String,
    private val retries: Int,
    private val fallbackProfile: FeedProfile
) {
    suspend fun run() {
        val deferredTask = DeferredTask(
            saver,
            retries,
            pubkey,
            fallbackProfile,
            lock,
            pendingMap
        )

        val event = saver.mergeProfileFromRelay(
            profile,
            relayMap,
            pendingMap,
            lock,
            deferredTask
        )

        // A null event means the save did not produce an event, so nothing is written to
        // profileStore.
        if (event != null) {
            saver.profileStore.putProfile(pubkey, event)
        } else {
            ProfileEditViewModel.handleResult(
                retries,
                saver,
                pubkey,
                fallbackProfile,
                lock,
                pendingMap,
                "Profile not saved. Tap Edit Profile to try again."
            )
        }
    }
}
