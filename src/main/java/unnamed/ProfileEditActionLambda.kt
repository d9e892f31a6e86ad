/*
 * The profile editor's two top-bar actions (ProfileEditorContent's editor form): kind 1 (Cancel)
 * hides the sheet and then runs onAction, which closes the editor; kind 2 (Save) starts the save of
 * the edited fields (ProfileEditViewModel.save) and closes the editor the same way.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ProfileEditActionLambda(
    private val viewModel: ProfileEditViewModel,
    private val scope: CoroutineScope,
    private val sheet: SheetState,
    private val onAction: () -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 2) viewModel.save()
        scope.launch { sheet.hide() }.invokeOnCompletion { onAction() }
    }
}
