/*
 * Receives the result of FollowMutationHelper.applyMutation: the signed contact-list event, or
 * null when the list could not be signed. Index 0 answers a follow, 1 an unfollow; a failure
 * is shown as a failed toast under key.
 */
package unnamed

class FollowCallback(private val repository: FeedRepository, private val key: String, private val index: Byte) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event != null) return
        val message = when (index.toInt()) {
            0 -> "Couldn't follow, the contact list wasn't signed"
            else -> "Couldn't unfollow, the contact list wasn't signed"
        }
        repository.requestDispatcher.showOrReplace(key, OperationState.Failed(message), null, null)
    }
}
