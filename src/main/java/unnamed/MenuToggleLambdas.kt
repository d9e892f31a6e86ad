/*
 * The vault status card's menu toggles (VaultStatusKt): case 29 flips the overflow menu's
 * expanded state, so the overflow button opens the menu and closes it again. No file held it;
 * written from its caller.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MenuToggleLambdas(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            29 -> state.value = !state.value
            else -> throw IllegalStateException("MenuToggleLambdas: no case $kind")
        }
    }
}
