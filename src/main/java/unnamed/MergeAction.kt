/*
 * The version panel's submit (GifPickerContent switch 1 remembers it as its button's onClick). No
 * file held it; it is written from that caller: with an opened version, the ticked version is
 * published again as the newest one (ListBackupRepository.restoreVersion); without one, the ticked
 * versions' entries are merged into one list (mergeAndRefresh, each entry once, all kept). While it
 * runs, [busy] is true (it disables the button); its outcome message goes to [message], and
 * [saved] is set once a restore or merge went through.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class MergeAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<*>,
    private val owner: OwnerState,
    private val versions: List<*>,
    private val loadResult: ListLoadResult,
    private val opened: OpenedState?,
    private val saved: MutableState<*>,
    private val message: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val picked = versions.filterIsInstance<ListEvent>()
        if (picked.isEmpty()) return
        (busy as MutableState<Boolean>).value = true
        scope.launch {
            try {
                val error: String? = if (opened != null) {
                    owner.store.restoreVersion(picked.first())
                } else {
                    val first = picked.first()
                    val entries = LinkedHashMap<List<String>, MergeEntry>()
                    for (version in picked) {
                        for (tag in version.tags) {
                            if (tag.isNotEmpty() && !NostrListUtils.IGNORED_TAGS.contains(tag[0])) {
                                entries.getOrPut(tag) { MergeEntry(tag, false, true) }
                            }
                        }
                    }
                    val result = owner.store.mergeAndRefresh(
                        SortKey(first.kind, first.dTag()), null, setOf(first.pubkey), entries.values.toList())
                    (result as? MergeError)?.message
                }
                (message as MutableState<String?>).value = error ?: "Saved. The list you had stays in the history."
                if (error == null) (saved as MutableState<Boolean>).value = true
            } finally {
                (busy as MutableState<Boolean>).value = false
            }
        }
    }
}
