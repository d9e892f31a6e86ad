/*
 * An event that the main screen's view model is handed (onEvent), told apart by [kind]:
 * SuspendTask3 kind 6 sends 19 when notifications may be posted and the app should ask about
 * them (setup done and the question still pending).
 * No file held it; it is written from that caller.
 */
package unnamed

data class UiEvent(@JvmField val kind: Int)
