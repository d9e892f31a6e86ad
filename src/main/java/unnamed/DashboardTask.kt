/*
 * A coroutine VaultViewModel's dashboard launches in its viewModelScope (ActionDispatch 23, the
 * dashboard's refresh, launches kind 11). No file held it; written from that caller, a reading:
 * it is the view model's launch block (VaultLaunchBlock) under the kind's index, so kind 11 takes
 * a vault mode chosen from outside the vault screen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DashboardTask(
    @JvmField val viewModel: VaultViewModel,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VaultLaunchBlock(viewModel, continuation, kind.toInt()).invoke(scope)
    }
}
