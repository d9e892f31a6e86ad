/*
 * RelayFeedSubscriber's stats listener for FeedViewModel: called with the number of keys the viewed
 * profile's own contact list follows and whether that list names the watched account; both go into
 * the view model's state for the profile header.
 */
package unnamed

class RelayNoticeHandler(private val viewModel: FeedViewModel) : (Int, Boolean) -> Unit {
    override fun invoke(followeeCount: Int, followsWatched: Boolean) {
        viewModel.followingCount.value = followeeCount
        viewModel.followsWatchedAccount.value = followsWatched
    }
}
