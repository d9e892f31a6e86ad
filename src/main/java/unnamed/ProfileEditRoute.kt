/*
 * The profile editor's screen (the "edit_profile" route):
 * ProfileEditorContent's editor form over the entry's ProfileEditViewModel, its fields opened on the
 * account's profile; the photo box shows the view model's pending picture and upload status. Closing the editor (Cancel, or Save once the save is started) runs [onClose].
 */
@file:JvmName("ProfileEditRoute")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileEditScreen(viewModel: ProfileEditViewModel, onClose: () -> Unit) {
    LaunchedEffect(viewModel) { viewModel.loadFields() }
    val scope = rememberCoroutineScope()
    val sheet = rememberModalBottomSheetState()
    val photo = mirror(viewModel.w)
    val status = mirror(viewModel.y)
    val banner = mirror(viewModel.bannerFlow)
    val picture = mirror(viewModel.pictureFlow)
    val displayName = mirror(viewModel.displayNameFlow)
    val name = mirror(viewModel.nameFlow)
    val nip05 = mirror(viewModel.nip05Flow)
    val about = mirror(viewModel.aboutFlow)
    val lud16 = mirror(viewModel.lud16Flow)
    val website = mirror(viewModel.websiteFlow)
    val editor = remember(viewModel, sheet) {
        ProfileEditorContent(true, viewModel, scope, sheet, onClose, photo, banner, picture, displayName, name, nip05, about, lud16, website, status)
    }
    editor.invoke(null, currentComposer, 1)
}

/** A state that holds [flow]'s latest value. */
@Composable
private fun <T> mirror(flow: StateFlow<T>): MutableState<T> {
    val state = remember(flow) { mutableStateOf(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}
