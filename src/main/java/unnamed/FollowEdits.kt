/*
 * What FeedRepository.followAuthor and unfollowAuthor do when a follow-list edit of a pubkey stops
 * before it is signed (the follow list is not loaded or can't be changed yet): the edit's
 * in-progress mark is released. That mark is the loading toast FollowMutationHelper.resolveAccountKey
 * registered under the pubkey; it is dismissed, so no "in progress" toast stays behind. No file
 * held it; it is written from those callers (their comment: "only resets the followed-profile
 * flag").
 */
@file:JvmName("FollowEdits")

package unnamed

/**
 * Releases the follow-list edit of [pubkey] ([follow]: a follow, else an unfollow) that ended before
 * signing: its in-progress toast is dismissed. Nothing happens when none is showing.
 */
fun updateFollowedProfile(repository: FeedRepository, pubkey: String, @Suppress("UNUSED_PARAMETER") follow: Boolean) {
    val toasts = repository.requestDispatcher
    toasts.findLoading(pubkey)?.let { toasts.dismiss(it.id) }
}
