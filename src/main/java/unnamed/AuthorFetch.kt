/*
 * The author fetch that a note's menu starts on the feed controller's scope (SwitchLambda 26, which
 * then closes the menu): the note's author is queued for a profile fetch, as the feed's missing
 * profiles are (FeedController2.fetchMissingProfiles). No file held it; written from that call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AuthorFetch(
    private val controller: FeedController2,
    private val author: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form SwitchLambda 26 launches: the completion is unused and 0 is the only kind. */
    constructor(controller: FeedController2, author: String, completion: Continuation<*>?, kind: Byte) : this(controller, author)

    override suspend fun invoke(scope: CoroutineScope) {
        controller.fetchMissingProfiles(listOf(author))
    }
}
