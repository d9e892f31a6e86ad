/*
 * The "Open thread" row's action of a thread card (AppUtils.ThreadCard, kind 5): it opens the
 * thread of [rootNote] through onOpenThread. [kind] tells the call sites apart.
 */
package unnamed

class OpenThreadClick(
    @JvmField val onOpenThread: Function1<Any?, Unit>,
    @JvmField val rootNote: Any?,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onOpenThread.invoke(rootNote)
    }
}
