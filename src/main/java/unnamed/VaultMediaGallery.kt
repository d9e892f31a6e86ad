/*
 * Whether the vault dashboard shows its media gallery, as a deep link leaves it: flow is the
 * gallery's visibility, dismissed tells that it was closed outright, and clearedFlow holds the
 * gallery's selection (null: none). setVisible shows or hides it; WidgetRefreshAction sets these
 * before it opens the dashboard.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object VaultMediaGallery {
    /** True once the gallery was dismissed; showing it again clears this. */
    @JvmStatic
    var dismissed: Boolean = false

    /** The gallery's selected item, or null. */
    @JvmField
    val clearedFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Whether the gallery is shown. */
    @JvmField
    val flow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmStatic
    fun setVisible(visible: Boolean) {
        if (visible) {
            dismissed = false
        }
        flow.value = visible
    }
}
