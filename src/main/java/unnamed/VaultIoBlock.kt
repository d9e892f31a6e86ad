/*
 * The coroutine VaultViewModel launches on Dispatchers.IO at construction. Index 0 (the only one
 * launched) keeps the follower snapshot fresh: pollFollowers refreshes it once a minute until
 * viewModelScope is cancelled (nothing else calls pollFollowers, and refreshFollowers does its
 * own loading on IO).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class VaultIoBlock(
    val viewModel: VaultViewModel,
    val continuation: Any?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> viewModel.pollFollowers()
            else -> throw IllegalArgumentException("VaultIoBlock case $index")
        }
    }
}
