/*
 * The vault's delayed refreshes, launched in viewModelScope (a lambda group: the index picks the
 * body, the continuation slot is unused). Case 5 follows a relay restart request
 * (DashboardEventHandler case 7): once the relay has had time to come back, the vault store is
 * reloaded and the subscriptions sent again (DotsLoader.reloadStore, pulled from round 4).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DashboardRefreshTask(
    val viewModel: VaultViewModel,
    val continuation: Any?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            5 -> DotsLoader(viewModel).reloadStore()
            else -> throw IllegalArgumentException("DashboardRefreshTask case $index")
        }
    }
}
