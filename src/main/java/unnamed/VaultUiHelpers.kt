/*
 * Helpers of the vault screens. The files also call library composables under this name
 * (actionToggle and button are material3's TextButton/Button, ...); those calls are pointed at the
 * library where their callers come in. Only the program's own members are written here.
 */
package unnamed

object VaultUiHelpers {
    /** A message for the vault screen: [retryable] failures offer to try the action again. */
    data class Message(val text: String, val isError: Boolean, val retryable: Boolean)

    /**
     * Shows [text] on [viewModel]'s screen (its userMessage). BackupExportTask reports "Ready to
     * share" plainly and a failed backup as an error that can be retried.
     */
    @JvmStatic
    fun showMessage(viewModel: VaultViewModel, text: String, isError: Boolean = false, retryable: Boolean = false) {
        viewModel.userMessage.value = Message(text, isError, retryable)
    }
}
