/*
 * The expand and collapse actions of a thread card (AppUtils.ThreadCard): kind 12, "Show n earlier
 * replies", expands the thread; kind 13, "Show fewer", collapses it again. Both go through the
 * card's onToggleExpanded with the new expanded state; without one they do nothing.
 */
package unnamed

class ToggleCallbacks(@JvmField val onToggleExpanded: Function1<Any?, Unit>?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        onToggleExpanded?.invoke(kind.toInt() == 12)
    }
}
