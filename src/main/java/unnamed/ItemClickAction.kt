/*
 * A tap on a listed item: the list's click callback called with that item. The feed's rows
 * (FeedItemContent2: reactions, reposts, zaps, live streams, notes; LazyItemContent) and the vault
 * card's rows (VaultRelayContent) make one for each item with a kind byte; every kind passes its
 * item to the callback. No file held it; written from those callers.
 */
package unnamed

class ItemClickAction(
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val item: Any?,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
