/*
 * ChainedCallback, which ActionCallback3's default kind returns for RelayListSection's layer menu:
 * each menu action paired with the menu's captured function. Written from that caller (no file held
 * it): running it runs the action, then the captured function (the menu's dismissal). The kind is
 * the tag the caller gives it (4).
 */
package unnamed

class ChainedCallback(
    @JvmField val captured: () -> Any?,
    @JvmField val action: () -> Any?,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        action()
        captured()
    }
}
