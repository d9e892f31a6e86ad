/*
 * The accounts that deep links switched to, most recent first: WidgetRefreshAction records the
 * owner npub after a switch (an npub recorded again moves to the front).
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object AccountLog {
    /** The recorded npubs, most recent first. */
    @JvmField
    val recent: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    @JvmStatic
    fun record(npub: String) {
        recent.value = listOf(npub) + recent.value.filter { it != npub }
    }
}
