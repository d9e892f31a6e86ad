/*
 * The first page of a note scope paged by button (KeyProvider's VaultViewModel.dpToSpOrNone
 * launches it once the scope is opened and not yet in loadedScopes, with the scope's first kind):
 * the scope is marked loaded, so opening it again loads nothing, and its page is asked for as the
 * page button asks (isSemanticsEmpty: NotesLoadTask from cursors seeded by the events already held).
 * The continuation slot is unused.
 */
package unnamed

import com.jaldafen.data.model.VaultNoteScope
import kotlinx.coroutines.CoroutineScope

class PageLoadTask(
    private val viewModel: VaultViewModel,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val noteScope = VaultNoteScope.entries.firstOrNull { kind in it.kinds() } ?: return
        viewModel.loadedScopes.value = viewModel.loadedScopes.value + noteScope
        viewModel.isSemanticsEmpty()
    }
}
