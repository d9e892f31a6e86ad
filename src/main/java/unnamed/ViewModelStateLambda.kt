/*
 * VaultUiKt2.VaultScreen's open-dialog callback (kind 1): opens the vault dialog and refreshes the
 * vault's status line that it shows. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ViewModelStateLambda(
    @JvmField val viewModel: VaultViewModel,
    @JvmField val dialogOpen: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.updateStatus()
        dialogOpen.value = true
        return Unit
    }
}
