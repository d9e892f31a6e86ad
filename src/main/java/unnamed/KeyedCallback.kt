/*
 * The click callbacks that bind a one-argument handler to the key it acts on, so a Function0 can
 * be handed to a click modifier: in the notification row the event id for reply (10), repost
 * (11), quote (12), like (13), react (14), zap long-press (15) and zap (16) and the target account
 * for the switch (4); in the tree view the selected node for open (5), optional (6) and extra (7).
 * [index] tells the uses apart; each of them invokes its handler with its key.
 */
package unnamed

class KeyedCallback(
    private val handler: Function1<Any?, Any?>,
    private val key: Any?,
    private val index: Byte
) : Function0<Unit> {
    override fun invoke() {
        handler(key)
    }
}
