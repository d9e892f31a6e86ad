/*
 * The account bar's long press on the avatar (MainScreenKt.AppContent, kind 1): opens the account
 * picker by setting the state that shows it, when there are accounts to pick from.
 */
package unnamed

import androidx.compose.runtime.MutableState

class AccountPickerOpener(
    @JvmField val accounts: List<*>,
    @JvmField val showPicker: MutableState<Boolean>,
    @JvmField val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        if (accounts.isNotEmpty()) {
            showPicker.value = true
        }
    }
}
