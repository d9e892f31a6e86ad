/*
 * The job onViewModeSelected launches when FOLLOWERS is chosen (VaultActions; index 17 is the only
 * case its caller builds): the follower snapshot is loaded again (VaultViewModel.refreshFollowers),
 * which, with FOLLOWERS watched, marks the followers as seen and asks for their profiles.
 *
 * No file held the name: written from its caller and VaultViewModel.refreshFollowers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FollowersJob(
    val viewModel: VaultViewModel,
    @Suppress("unused") val continuation: Any?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshFollowers()
    }
}
