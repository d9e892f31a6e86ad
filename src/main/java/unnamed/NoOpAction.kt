/*
 * An action that does nothing, for a slot that must hold one (LazyFactory.mediaGrid's empty state
 * gets two, kinds 7 and 8; FileManagerViewModel.deleteWithDefaults' defaulted callback is kind 11).
 * [kind] tells the call sites apart.
 */
package unnamed

class NoOpAction(@JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {}
}
