/*
 * UiTaskInvoker's kinds 0, 1, 3, 4, 5 and the default, waiting: they need names that no file holds
 * (Placeable and DrawScope2, Accumulator and FocusNode, PrefetchRequest and AppUtils' snapshot calls,
 * SessionState, TrackMapper and PlayerTrack, FeedState2, TextOps.limit), and no file builds any kind of
 * the class. Moved here unchanged from UiTaskInvoker.kt; in no build list.
 */
package unnamed

import androidx.compose.ui.semantics.contentDescription

private class UiTaskInvokerWaiting(val payload: Any?, val position: Int, val kind: Byte) {
    fun invoke(p1: Any?): Any {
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
