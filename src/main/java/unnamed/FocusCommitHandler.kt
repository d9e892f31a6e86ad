/*
 * KeyProvider's SyncedTextField focus handler (kind 3): records whether the field has focus, and
 * when it loses focus reports the local text through the latest callback if it differs from the
 * latest outside text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState

class FocusCommitHandler(
    @JvmField val focused: MutableState<Any?>,
    @JvmField val latestText: State<String>,
    @JvmField val latestInitial: State<String>,
    @JvmField val latestCallback: State<(String) -> Unit>,
    @JvmField val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        val wasFocused = focused.value as Boolean
        focused.value = state.isFocused
        if (wasFocused && !state.isFocused) {
            TextCommitEffect.commitIfChanged(latestText, latestInitial, latestCallback)
        }
    }
}
