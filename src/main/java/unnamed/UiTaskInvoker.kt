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
            // Kinds 0 and 1 (a row of placeables, a focus test), 3 to 5 (prefetch scheduling, a player
            // queue, the new-posts label) and the default (a limited text) wait in UiTaskInvokerWaiting.kt
            // for names that no file holds; no file builds any kind of this class.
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
            6.toByte() -> {
                val list = payload as Collection<Any?>
                // This returns addAll's Boolean result, and it throws if position is greater than
                // the list's size.
                return (p1 as MutableList<Any?>).addAll(position, list)
            }
            else -> throw IllegalStateException("kind $kind waits in UiTaskInvokerWaiting.kt")
        }
    }
}
