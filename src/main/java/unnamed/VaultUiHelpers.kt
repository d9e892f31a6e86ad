/*
 * Helpers of the vault screens. The files also call library composables under this name
 * (actionToggle and button are material3's TextButton/Button, ...); those calls are pointed at the
 * library where their callers come in. Only the program's own members are written here.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object VaultUiHelpers {
    /**
     * The list restore's second and third buttons' labels (RestoreSummaryContent: the second runs onConfirm and
     * stays usable while nothing is to restore, the third shows for a partial history). No file gives their
     * text; "Review" follows the summary's "Tap Review to add them", "Older versions" is a reading.
     */
    @JvmField
    val mirrorOffContent: ComposableLambda = composableLambdaInstance(-1708251911, false, buttonLabel("Review"))

    @JvmField
    val mirrorOnContent: ComposableLambda = composableLambdaInstance(-1708251912, false, buttonLabel("Older versions"))

    private fun buttonLabel(label: String): (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }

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
