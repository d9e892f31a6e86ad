/*
 * KeyProvider's SyncedTextField Done action (kind 3): clears focus through the focus manager
 * current when it was built, which ends the field's edit and so commits its text.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(@JvmField val focusManager: FocusManager, @JvmField val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
