/*
 * The backup settings' card actions (DmPaneLambda kinds 3 and 4 remember one per view model and
 * context). No file held it; it is written from its callers: kind 0 is the "Back up" button of the
 * Back up media card, which zips the relay's media folder and shares it (BackupExportTask mode 1,
 * with the view model's mediaExportingState set while it runs); kind 2 is the "Export" button of the
 * Export notes card (BackupExportTask mode 0). The task runs in the view model's scope.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VaultAction(private val viewModel: VaultViewModel, private val context: Context, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                if (viewModel.mediaExportingState.value) return
                viewModel.mediaExportingState.value = true
                viewModel.viewModelScope.launch { BackupExportTask(1, context, viewModel).run() }
            }
            else -> viewModel.viewModelScope.launch { BackupExportTask(0, context, viewModel).run() }
        }
    }
}
