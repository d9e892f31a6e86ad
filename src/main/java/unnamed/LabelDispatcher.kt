/*
 * Takes LabelRepeater's batches: the items from a start index, each with its label, handed on
 * after a delay. The dispatch is kept as the current batch in [batches] for whoever plays or shows
 * the items; no file shows that reader, nor what the two trailing arguments (always null) and the
 * flags (104) stand for, so they are kept with the batch as they came.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object LabelDispatcher {
    class Batch(
        @JvmField val items: List<String>,
        @JvmField val startIndex: Int,
        @JvmField val delayMs: Long?,
        @JvmField val labels: List<String>,
        @JvmField val extra: Any?,
        @JvmField val extra2: Any?,
        @JvmField val flags: Int,
    )

    private val current = MutableStateFlow<Batch?>(null)

    @JvmField
    val batches: StateFlow<Batch?> = current.asStateFlow()

    @JvmStatic
    fun dispatch(items: List<String>, startIndex: Int, delayMs: Long?, labels: List<String>, extra: Any?, extra2: Any?, flags: Int) {
        current.value = Batch(items, startIndex, delayMs, labels, extra, extra2, flags)
    }
}
