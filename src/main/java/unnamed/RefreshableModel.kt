/*
 * A model that reloads its data on request: SuspendTask's case 4 calls refresh in the coroutine it
 * was launched in, and the case ends when refresh returns.
 */
package unnamed

interface RefreshableModel {
    suspend fun refresh()
}
