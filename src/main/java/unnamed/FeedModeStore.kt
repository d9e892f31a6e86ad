/*
 * The feed mode menu's store, written from its callers (FeedModeState): the mode now shown, whose
 * display name is the menu entry's subtitle, and the coordinator whose readiness and client-mode
 * switch the entry reports. No file held it. A reading: nothing in the files sets these yet, so
 * the mode starts unset, the coordinator not ready and the client mode off.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.FeedMode

object FeedModeStore {
    /** The mode the feed shows, or null while none is set. */
    @JvmField val currentMode: MutableState<FeedMode?> = mutableStateOf(null)

    @JvmField val coordinator = FeedCoordinator()
}

/** Written from its callers (FeedModeState): whether the feed modes are ready, and the client-mode switch. */
class FeedCoordinator {
    var isReady: Boolean = false

    @JvmField val clientModeEnabled: MutableState<Boolean> = mutableStateOf(false)
}
