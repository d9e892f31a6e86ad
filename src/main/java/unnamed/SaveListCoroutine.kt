/*
 * Saves the current lists through the saver's store and reports the outcome through the given
 * Compose states. Source items are kept when their version name is hidden or matches the current
 * item, and their version ids are passed to save along with the lists. A success or a locked merge
 * error sets statusMessage, increments saveCounter and returns null. An unlocked merge error's
 * message is returned to the caller instead.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.Locale

class SaveListCoroutine(
    private val sourceState: ListLoadResult?,
    private val saver: OwnerState,
    private val account: SortKey,
    private val currentItem: OpenedState?,
    private val listName: String,
    private val lists: MutableState<List<OpenedState>?>,
    private val hiddenKeys: MutableState<Set<String>>,
    private val statusMessage: MutableState<String?>,
    private val saveCounter: SnapshotIntState,
) {
    suspend operator fun invoke(): String? {
        // If no lists are loaded, nothing is saved and null is returned.
        val list = lists.value ?: return null
        val iterable = sourceState?.items ?: emptyList()
        val filtered = ArrayList<OpenedState>()
        for (item in iterable) {
            if (hiddenKeys.value.contains(item.version.name) || item.version.name == currentItem?.version?.name) {
                filtered.add(item)
            }
        }
        // Items that share a version id collapse into one entry of the set.
        val set = filtered.map { it.version.id }.toSet()
        val result = saver.store.save(account, currentItem, set, list)
        if (result is SavedEvent) {
            // The saved count comes from summarizing the list that was sent, not from the store's
            // result.
            val count = ListMerger.summarize(account.kind, list).count
            val lower = listName.lowercase(Locale.ROOT)
            statusMessage.value = StringUtils2.format(
                "Saved: your ", lower, " now has ", countLabel(count),
                ". The list you had stays in your vault's history.",
            )
            saveCounter.setIntValue(saveCounter.getIntValue() + 1)
            return null
        } else if (result is MergeError) {
            val message = result.message
            if (result.locked) {
                statusMessage.value = message
                saveCounter.setIntValue(saveCounter.getIntValue() + 1)
                return null
            }
            return message
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
