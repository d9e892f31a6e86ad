/*
 * Gives a note's action bar (NoteActions.actionBar) its one-argument handlers from the card's
 * plain callbacks: each kind (8 profile, 9 reply, 10 like, 11 repost, 12 zap, 13 more, 14 open)
 * ignores the argument the bar passes and runs the wrapped callback.
 */
package unnamed

class ActionAdapter(private val action: () -> Any?, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            8, 9, 10, 11, 12, 13, 14 -> action()
            else -> throw IllegalArgumentException("ActionAdapter kind $kind")
        }
    }
}
