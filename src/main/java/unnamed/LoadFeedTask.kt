/*
 * The vault feed's reload after an account chip was chosen (CallableDispatcher kind 26 launches it
 * with the load generation it took): while no later choice has taken another generation, the
 * vault's initial load starts again for the chosen chip.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadFeedTask(
    private val viewModel: VaultViewModel,
    private val generation: Int,
    @Suppress("unused") private val continuation: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.loadGeneration.get() == generation) {
            viewModel.startInitialLoad()
        }
    }
}
