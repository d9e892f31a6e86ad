/*
 * Where the feed list was when its layout mode is switched (ActionInvoker 2): the ids of the
 * notes at the anchored scroll position, in order. After the switch the list scrolls to the first
 * of them found, as a thread index in threaded mode or as a note index in the flat list.
 */
package unnamed

data class ScrollAnchor(
    @JvmField val noteIds: List<String>,
)
