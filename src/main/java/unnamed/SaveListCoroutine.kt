/*
 * Saves the current lists through the saver's store and reports the outcome through the given
 * Compose states. Source items are kept when their version name is hidden or matches the current
 * item, and their version ids are passed to save along with the lists. A success or a locked merge
 * error sets statusMessage, increments saveCounter and returns null. An unlocked merge error's
 * message is returned to the caller instead.
 * Pointed at the built types (readings): the load result is ListHistory and its items its kept
 * versions (DecodedList), whose "name" is the version's event id and whose "id" the author key
 * that the merge checks the account against; the lists are the table's rows (TableRow); store.save
 * is ListBackupRepository.save; a "locked" merge error is one that asks for a reload.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Locale

class SaveListCoroutine(
    private val sourceState: ListHistory?,
    private val saver: OwnerState,
    private val account: SortKey,
    private val currentItem: DecodedList?,
    private val listName: String,
    private val lists: MutableState<List<TableRow>?>,
    private val hiddenKeys: MutableState<Set<String>>,
    private val statusMessage: MutableState<String?>,
    private val saveCounter: MutableIntState,
) {
    suspend operator fun invoke(): String? {
        // If no lists are loaded, nothing is saved and null is returned.
        val list = lists.value ?: return null
        val iterable = sourceState?.versions ?: emptyList()
        val filtered = ArrayList<DecodedList>()
        for (item in iterable) {
            if (hiddenKeys.value.contains(item.list.id) || item.list.id == currentItem?.list?.id) {
                filtered.add(item)
            }
        }
        // Items that share a version id collapse into one entry of the set.
        val set = filtered.map { it.list.pubkey }.toSet()
        val result = saver.store.save(account, currentItem, set, list)
        if (result is SavedEvent) {
            // The saved count comes from summarizing the list that was sent, not from the store's
            // result.
            val count = ListMerger.summarize(account.kind, list).total
            val lower = listName.lowercase(Locale.ROOT)
            statusMessage.value = "Saved: your " + lower + " now has " + countLabel(count) +
                ". The list you had stays in your vault's history."
            saveCounter.intValue = saveCounter.intValue + 1
            return null
        } else if (result is MergeError) {
            val message = result.message
            if (result.shouldReload) {
                statusMessage.value = message
                saveCounter.intValue = saveCounter.intValue + 1
                return null
            }
            return message
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * The entry count as the saved message says it ("1 entry", "3 entries"), in the wording of
 * ListWipeWatcher's notices. No file held it; written from its caller, a reading.
 */
internal fun countLabel(count: Int): String = if (count == 1) "1 entry" else "$count entries"
