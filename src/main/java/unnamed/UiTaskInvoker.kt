/*
 * One Function1 class stands in for eight unrelated callbacks, with kind and position fixed at
 * construction. Each branch casts payload and the argument to the types it expects, and a mismatch
 * throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.contentDescription
import com.jaldafen.data.model.SearchSourceState
import com.jaldafen.data.model.SearchSourceStatus

/**
 * Single-argument callback whose body is selected by [kind], using [position] as a number
 * and [payload] as captured state:
 *   - 0: places the [Placeable]s of [payload] side by side, centred in a height of [position].
 *   - 1: stores the result of [FocusNode.test] for [position] in the [Accumulator] [payload].
 *   - 2: copies a [SearchSourceState] with the [SearchSourceStatus] [payload] and [position].
 *   - 3: schedules the items from [position] on, two unless the request gives a count.
 *   - 4: queues the tracks of [payload] starting at [position] and plays them.
 *   - 5: sets the label for the new-posts indicator.
 *   - 6: inserts the collection [payload] into a list at [position].
 *   - other: passes the text, limited by [position], to the callback [payload].
 */
internal class UiTaskInvoker(val payload: Any?, val position: Int, val kind: Byte) : Function1<Any?, Any?> {

    /**
     * This secondary constructor always selects kind 6, the list insert.
     */
    constructor(position: Int, payload: Collection<*>) : this(payload, position, 6.toByte())

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0.toByte() -> {
                val items = payload as ArrayList<Placeable>
                val scope = p1 as DrawScope2
                val size = items.size
                var index = 0
                var offset = 0
                while (index < size) {
                    val item = items[index]
                    index++
                    DrawScope2.place(scope, item, offset, (position - item.height) / 2)
                    offset += item.width
                }
                return kotlin.Unit
            }
            1.toByte() -> {
                val accumulator = payload as Accumulator
                // The same match result is both stored in the accumulator and returned.
                val matched = (p1 as FocusNode).test(position)
                accumulator.value = matched
                return matched
            }
            2.toByte() -> {
                val status = payload as SearchSourceStatus
                val state = p1 as SearchSourceState
                // Copy arguments are positional: only the fourth and fifth properties are
                // replaced, and the rest are kept from the current state.
                return state.copy(
                    state.component1(),
                    state.component2(),
                    state.component3(),
                    status,
                    position,
                    state.component6(),
                )
            }
            3.toByte() -> {
                val request = p1 as PrefetchRequest
                // Leaves and restores a snapshot without read observation.
                val snapshot = AppUtils.current()
                val observer = if (snapshot != null) snapshot.observer() else null
                AppUtils.restore(snapshot, AppUtils.enterNonObservable(snapshot), observer)
                val requested = request.count
                // A count of -1 falls back to 2, so position 5 schedules items 5 and 6; a count of
                // 0 schedules nothing.
                val count = if (requested != -1) requested else 2
                var offset = 0
                while (offset < count) {
                    request.schedule(position + offset)
                    offset++
                }
                return kotlin.Unit
            }
            4.toByte() -> {
                val list = payload as List<*>
                val session = p1 as SessionState
                val items = list.map { TrackMapper.toItem(it as PlayerTrack) }
                // The start index is clamped into the list, so position 7 with three tracks starts
                // at index 2. The payload must not be empty, because a size of 0 gives the range
                // 0..-1, for which coerceIn throws.
                session.setQueue(position.coerceIn(0, list.size - 1), 0L, items)
                TrackMapper.configure(session)
                session.prepare()
                session.play()
                return kotlin.Unit
            }
            5.toByte() -> {
                val s = payload as String
                val target = p1 as FeedState2
                val j = position
                // With position 3, a payload of "3 New Posts" becomes "3 new posts, tap to load";
                // any other text gets ", tap to go up" appended.
                val baseText = if (s == "$j New Posts") "$position new posts, tap to load" else "$s, tap to go up"
                target.contentDescription = baseText
                return kotlin.Unit
            }
            6.toByte() -> {
                val list = payload as Collection<Any?>
                // This returns addAll's Boolean result, and it throws if position is greater than
                // the list's size.
                return (p1 as MutableList<Any?>).addAll(position, list)
            }
            else -> {
                val callback = payload as Function1<Any?, Any?>
                val s = p1 as String
                // The callback receives the limited text, and its own return value is discarded.
                callback(TextOps.limit(position, s))
                return kotlin.Unit
            }
        }
    }
}
