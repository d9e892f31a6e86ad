/*
 * A tap on an author's name in a feed note card (FeedComponents.NoteCard, kind 5): the card's
 * author callback gets the pubkey it was built with. [kind] tells the call sites apart.
 */
package unnamed

class PubkeyClick(
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val pubkey: String,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(pubkey)
    }
}
