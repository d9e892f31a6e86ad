/*
 * The media post queue screen's state (ActionDispatcher 5 and 7): the retry queue of the posts
 * waiting to go out again, whose retry-all resets them and runs a "user" round, and the tags typed
 * for the next post: tagInput holds the text being typed, tags the set taken so far.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class MediaQueueViewModel(@JvmField val queue: PostRetryQueue) : ViewModel() {
    @JvmField val tags = MutableStateFlow(TagSet())
    @JvmField val tagInput = MutableStateFlow("")
}
