/*
 * A feature item of the side menu, as the menu's key map holds it (LambdaDispatch2 3 turns each one
 * into a MenuRow): its [title], whether it is [connected] (running), how much work is pending
 * ([pendingCount], which makes the row breathe while not connected), and the icon it brings: an
 * [iconKey] naming a built-in icon and an optional image [iconUrl].
 */
package unnamed

data class MenuEntry(
    val title: String,
    val connected: Boolean,
    val pendingCount: Int,
    val iconKey: String,
    val iconUrl: String?,
)
