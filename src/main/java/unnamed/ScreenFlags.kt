/*
 * Flags of the main screen that other parts may read: wotActive is true while "wot" (the
 * web-of-trust tab) is the current route; AppContent keeps it so.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ScreenFlags {
    @JvmField
    val wotActive: MutableState<Boolean> = mutableStateOf(false)
}
