/*
 * The feed-mode menu's click wrapper (ScreenContentLambda9 case 3, keyed on the menu's dismiss
 * callback): case 4 turns an item's action into the item's click handler, which closes the menu
 * and then runs the action, so every item (each mode, Dashboard, Edit Feeds) dismisses the menu.
 * No file held it; written from its caller.
 */
package unnamed

class MenuClickWrapper(private val onDismiss: () -> Unit, private val kind: Byte) : (() -> Unit) -> (() -> Unit) {
    override fun invoke(action: () -> Unit): () -> Unit =
        when (kind.toInt()) {
            4 -> {
                {
                    onDismiss()
                    action()
                }
            }
            else -> throw IllegalStateException("MenuClickWrapper: no case $kind")
        }
}
