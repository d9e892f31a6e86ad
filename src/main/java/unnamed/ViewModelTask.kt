/*
 * A view model's follow-up work, picked by kind. Kind 3 comes after the storage screen's cleanup
 * of temporary copies (SuspendTask case 0 launches it in the VaultListViewModel's scope): the
 * media cache folder is measured again on the IO dispatcher and its size goes to the model's
 * cacheSize, the size that the cleanup's prompt names. No file held it; it is written from that
 * caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewModelTask(private val model: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val q = model as VaultListViewModel
                val size = withContext(Dispatchers.IO) {
                    q.dispatcher.cacheDir().walkBottomUp().filter { it.isFile }.sumOf { it.length() }
                }
                q.cacheSize.value = size
            }
            else -> throw IllegalStateException("ViewModelTask has no kind $kind")
        }
    }
}
