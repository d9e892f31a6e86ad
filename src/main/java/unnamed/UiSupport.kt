/*
 * The author-link handlers of a thread's note cards (FeedController.ownNoteFilter): the default
 * handler follows the author, the alternate one unfollows, and the item check is the given test
 * of a note id (the controller's isOwnNote).
 */
package unnamed

object UiSupport {
    @JvmStatic
    fun noteFilter(repository: FeedRepository, isChecked: (String) -> Boolean): ParentNote =
        ParentNote({ pubkey -> repository.followAuthor(pubkey, null) }, { pubkey -> repository.unfollowAuthor(pubkey, null) }, isChecked)
}
