/*
 * The switch-account button's action under a note shared for another account (LazyFactory's
 * sharedAccountNotice, kind 4): it switches to [npub], the account the item was shared for.
 * [kind] tells the call sites apart.
 */
package unnamed

class OpenAccountAction(
    @JvmField val onSwitchAccount: (String) -> Unit,
    @JvmField val npub: String,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onSwitchAccount(npub)
    }
}
