/*
 * The vault status card's dropdown dismiss (VaultStatusKt): case 0 closes the overflow menu (its
 * expanded state becomes false) when the user taps outside it or presses back. No file held it;
 * written from its caller.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MenuDismiss(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> state.value = false
            else -> throw IllegalStateException("MenuDismiss: no case $kind")
        }
    }
}
