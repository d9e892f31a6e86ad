/*
 * Work that the vault's loaders hand to the main dispatcher (a lambda group: the index picks the
 * body, the continuation slot is unused). Case 1 follows an older page merged into the loaded
 * events (FeedLoader's history variant): the events are published for the screen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class VaultUiTask(
    val viewModel: VaultViewModel,
    val continuation: Any?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            1 -> viewModel.publishEvents()
            else -> throw IllegalArgumentException("VaultUiTask case $index")
        }
    }
}
