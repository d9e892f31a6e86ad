/*
 * The vault's file list screen (ActionCoroutine kind 7 opens an item's file): each item may name
 * an entry of the vault's files, which the repository (the vault's file browser) holds under its
 * folder; opening looks the file up on the IO dispatcher, and an item whose file is not on this
 * device gets an error in the screen's state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** What the vault files screen shows besides its list: the last error, if any. */
data class VaultFilesUiState(@JvmField val error: String? = null)

/** One row of the vault files screen; [entry] is null for a row with no file of its own. */
data class VaultFileItem(@JvmField val title: String, @JvmField val entry: FileEntry?)

class VaultFilesViewModel(@JvmField val repository: FileBrowserModel) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(VaultFilesUiState())
}

/** Looks up [entry]'s file in the vault's folder: the file, or null when this device lacks it. */
class VaultFileTask(
    private val repository: FileBrowserModel,
    private val entry: FileEntry,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val direct = File(entry.location)
        val file = if (direct.isAbsolute) direct else File(repository.source, entry.location)
        return file.takeIf { it.isFile && it.canRead() }
    }
}
