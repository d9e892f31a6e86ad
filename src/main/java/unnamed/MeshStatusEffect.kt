/*
 * The device setup screen's mesh status effect (DeviceScreenContent.renderDeviceSetup launches it,
 * keyed by the status's running flag): while the mesh runs, the syncer brings its peers in step
 * every two seconds (FipsMeshPolling.pollWhileRunning); a stopped mesh ends it at once.
 */
package unnamed

import androidx.compose.runtime.State
import com.jaldafen.fips.FipsStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MeshStatusEffect(
    private val syncManager: FipsMeshSyncer,
    private val status: State<FipsStatus>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncManager.pollWhileRunning(status)
    }
}
