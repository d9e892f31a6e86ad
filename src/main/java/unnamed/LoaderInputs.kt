/*
 * The flows FeedViewModel's feed loader follows: the profile stats lists (posts, replies, zaps),
 * the contacts and the profile. current() reads their values now, in that order.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

class LoaderInputs(
    val loader: ContinuationScope,
    val posts: StateFlow<*>,
    val replies: StateFlow<*>,
    val zaps: StateFlow<*>,
    val contacts: StateFlow<*>,
    val profile: StateFlow<*>,
) {
    fun current(): List<Any?> = listOf(posts.value, replies.value, zaps.value, contacts.value, profile.value)
}
