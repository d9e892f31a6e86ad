/*
 * The relay setup dialog's save (ComposableLambda5 12, its Save button): the dialog's flag cleared,
 * the edited mirror list published (RelayConfigViewModel.publishMirrors) and the dialog dismissed.
 * One kind only.
 */
package unnamed

import androidx.compose.runtime.MutableState

class RelaySetupLambda(
    private val viewModel: RelayConfigViewModel,
    private val onDismiss: () -> Unit,
    private val isRefreshing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        isRefreshing.value = false
        viewModel.publishMirrors()
        onDismiss()
    }
}
