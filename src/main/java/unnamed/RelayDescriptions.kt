/*
 * A relay row's summary line (RelayListItem): the relay's host (its URL without the ws:// or wss://
 * scheme and the trailing slash), how many follows the list holds, and "off" when the relay is
 * disabled. Written plainly from its caller.
 */
@file:JvmName("RelayDescriptions")

package unnamed

fun describe(relay: RelayEntry, follows: List<*>): String {
    val host = relay.url.removePrefix("wss://").removePrefix("ws://").trimEnd('/')
    val count = if (follows.size == 1) "1 follow" else "${follows.size} follows"
    return if (relay.enabled) "$host · $count" else "$host · $count · off"
}
