/*
 * What a list's card row (ScreenLambda 4, drawn by ToggleCard.render) shows and does: the list's
 * items (their count is shown), the label after the count, and the click that opens the list. No
 * file held it; it is written from that caller.
 */
package unnamed

class ListCardState(
    @JvmField val items: List<*>,
    @JvmField val label: String,
    @JvmField val onClick: () -> Unit,
)
