/*
 * The feed menu's settings: which feed modes the mode menu offers and in what order. Stored keeps
 * the mode names the user put first (order) and the ones taken out (hidden); menuModes lists the
 * modes for a Stored value: the ordered ones first, then every other mode in its declared order,
 * without the hidden ones.
 */
package com.jaldafen.data.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object FeedMenuSettings {
    data class Stored(
        val order: List<String> = emptyList(),
        val hidden: Set<String> = emptySet(),
    )

    private val storedState = MutableStateFlow(Stored())

    /** The current settings; the mode menu recomputes its modes when they change. */
    val stored: StateFlow<Stored> = storedState.asStateFlow()

    /** Keeps [stored] as the menu's settings (the feed menu editor's save). */
    fun save(stored: Stored): Stored {
        storedState.value = stored
        return stored
    }

    fun menuModes(stored: Stored = this.stored.value): List<FeedMode> {
        val all = FeedMode.values().toList()
        val first = stored.order.mapNotNull { name -> all.firstOrNull { it.name == name } }
        return (first + (all - first.toSet())).filter { it.name !in stored.hidden }
    }
}
