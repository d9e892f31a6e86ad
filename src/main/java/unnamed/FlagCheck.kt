/*
 * DelayedFlagUpdater's check, run on the IO dispatcher every two seconds: whether the device
 * relay's listener is running (HavenBridge.listenerStatus). No file shows which flag the check
 * reads; the bridge's listener is a reading of "an IO flag check" in the settings.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope

class FlagCheck : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = HavenBridge.listenerStatus().running
}
