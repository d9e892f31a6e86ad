/*
 * The live-stream screen's follow model (DispatchAction case 9, the host's follow button):
 * following or unfollowing a stream's host goes through [repository], and a failed change leaves
 * its message in [errorMessage] for the screen to show.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class FollowViewModel(
    /** The feed repository whose follow list the host is added to or removed from. */
    @JvmField val repository: FeedRepository,
) : ViewModel() {
    /** The message of the last follow change that failed; null until one fails. */
    @JvmField val errorMessage = MutableStateFlow<String?>(null)
}
