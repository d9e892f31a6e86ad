/*
 * What the vault activity list does on a tap, written plainly from VaultActivityContent2, which
 * hands it to its list content (VaultActivityListContent): open an item, and show the pending items
 * that the "new" row counts.
 */
package unnamed

/** The activity list's actions: [onOpen] gets the tapped item, [onShowPending] the "new" row's tap. */
class ActivityActions(
    @JvmField val onOpen: (Any?) -> Unit,
    @JvmField val onShowPending: () -> Unit,
)
