/*
 * The body that VaultSupport.dispatchMessage runs in its coroutine scope: each new value of
 * [inputs] (read as a snapshot flow) cancels the run before with DispatchFailure and waits for it,
 * then starts [block] with the new value; once a block finishes while the scope is active, the
 * scope is cancelled with DispatchFailure, which ends the whole call.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RelayFetchRunner(
    private val inputs: Function0<*>,
    private val block: Function2<*, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        val body = block as suspend (Any?) -> Unit
        var previous: Job? = null
        snapshotFlow { inputs.invoke() }.collect { latest ->
            previous?.let {
                it.cancel(DispatchFailure())
                it.join()
            }
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                body(latest)
                if (scope.isActive) scope.cancel(DispatchFailure())
            }
        }
    }
}
