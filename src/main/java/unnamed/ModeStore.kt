/*
 * The feed mode now shown, as a chosen mode is written to it (BackgroundTaskLambda kind 11): the
 * feed mode menu's own state (FeedModeStore.currentMode), whose entry shows the mode's name.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.FeedMode

object ModeStore {
    @JvmField val modeState: MutableState<FeedMode?> = FeedModeStore.currentMode
}
