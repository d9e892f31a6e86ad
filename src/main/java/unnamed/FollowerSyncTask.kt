/*
 * Runs one of several follower and profile jobs for a FeedViewModel, chosen by the label byte.
 * Labels 2 and 3 write follower counts while holding the view model's lock, and drop results once
 * the active npub has changed. Once a snapshot count is set, later live counts no longer overwrite
 * followerCount. Label 1 runs label 0, a profile refresh, without being cancelled. Any other label
 * saves media and shows a toast.
 */
package unnamed

import android.webkit.MimeTypeMap
import com.jaldafen.data.model.FollowerSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Coroutine body for [FeedViewModel]; [label] picks which of its five jobs runs.
 */
class FollowerSyncTask(
    private val viewModel: FeedViewModel,
    private val username: String,
    private val label: Byte,
) {
    suspend operator fun invoke() {
        when (label) {
            1.toByte() -> {
                // Runs the label 0 job without being cancelled.
                withContext(NonCancellable) {
                    FollowerSyncTask(viewModel, username, 0.toByte()).invoke()
                }
                return
            }
            2.toByte() -> {
                // A null count ends the job without touching any state.
                val count = with(RelayFetcher) { viewModel.nostrService.requestFollowerCount(username, 6000L) } ?: return
                synchronized(viewModel) {
                    // The check happens inside the lock, so a late reply for an earlier user
                    // cannot overwrite the current one.
                    if (viewModel.pubkey.value != username) return
                    // liveFollowerCount is recorded even while a snapshot hides it.
                    viewModel.liveFollowerCount = count
                    // A loaded snapshot takes precedence over the live count.
                    if (!viewModel.followerCountFromSnapshot) {
                        viewModel.followerCount.value = count
                    }
                }
                return
            }
            3.toByte() -> {
                // Loading runs on the IO dispatcher, and the result is applied after returning
                // from it.
                val snapshot: FollowerSnapshot? = withContext(Dispatchers.IO) {
                    viewModel.feedRepository.loadFollowerSnapshot(username)
                }
                synchronized(viewModel) {
                    if (snapshot != null && viewModel.pubkey.value == username) {
                        viewModel.followerCountFromSnapshot = true
                        viewModel.followerCount.value = snapshot.followers.orEmpty().size
                    }
                }
                return
            }
            0.toByte() -> Unit
            else -> {
                // Labels 4 and above, and negative bytes, reach this branch.
                // The MIME type comes from the URL's extension; an unknown one is saved as an image.
                val result = viewModel.mediaSaver.fetchAndSave(
                    username,
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(username)) ?: "image/jpeg",
                )
                if (result.isSuccess) {
                    viewModel.toastManager.showBanner("Saved to gallery", StatusTone.SUCCESS)
                } else {
                    viewModel.toastManager.show("Couldn't save to gallery")
                }
                return
            }
        }

        // Only label 0 falls through to here: the profile (kind 0) is queued for a forced fetch,
        // and its relay lists are looked up when none are known.
        if (username.isEmpty()) return
        viewModel.nostrService.queueProfiles(listOf(username), true)
        viewModel.nostrService.requestProfile(username)
    }
}
