/*
 * Where the local relay's status and storage screen opens: its state holder is made over the
 * app's context and the settings store (whose config names the relay's data folder), and the
 * storage refresh (RelayConfigLoader 3) is launched in the screen's scope, so the figures land in
 * RelayScreenState.storageStats and storageUsage while the screen is shown.
 *
 * No file held it: the state's callers (RelayConfigLoader, RelayStorageTask and the screen's
 * pieces) read a state made with its context and settings and refreshed once on opening.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object RelayScreenOpener {

    /** Makes the screen's state and starts its storage refresh in [scope]. */
    @JvmStatic
    fun open(context: Context, settings: ConfigStore2, scope: CoroutineScope): RelayScreenState {
        val state = RelayScreenState(context, settings)
        scope.launch { RelayConfigLoader(state, 3).run() }
        return state
    }
}
