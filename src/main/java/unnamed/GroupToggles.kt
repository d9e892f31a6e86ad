/*
 * Expand/collapse of the vault's kind groups (ActionDispatch 17): the state holds the ids of the
 * open groups, and a tap on a group's row adds its id or takes it out.
 */
@file:JvmName("GroupToggles")

package unnamed

import androidx.compose.runtime.MutableState

/** Opens the group [id] when it is closed and closes it when it is open. */
fun toggle(state: MutableState<Set<String>>, id: String) {
    val open = state.value
    state.value = if (id in open) open - id else open + id
}
