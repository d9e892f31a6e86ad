/*
 * VaultUiKt2.VaultScreen's side effect (kind 25) that keeps its saved tab in step with the tab
 * flags: "media" while the media page shows, "activity" on the activity page, else "" (the list
 * pages). No file held it; written from that caller, whose restore reads those two values back.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class SavedTabLambda(
    @JvmField val savedTab: State<Any?>,
    @JvmField val media: State<Any?>,
    @JvmField val activity: State<Any?>,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        val tab = when {
            media.value == true -> "media"
            activity.value == true -> "activity"
            else -> ""
        }
        val saved = savedTab as MutableState<Any?>
        if (saved.value != tab) saved.value = tab
        return Unit
    }
}
