/*
 * The dismiss action of the front door's sheet (AppUtils.FrontDoor, kind 13): it clears the flag
 * that shows the sheet. [kind] tells the call sites apart.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DismissCallbacks(@JvmField val showSheet: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
    }
}
