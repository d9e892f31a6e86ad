/*
 * The in-app browser's default sink for addresses that belong to another app (a lambda group: the
 * kind is its tag; InAppBrowserController makes kind 17). Until the browser's activity sets its
 * own handler, such an address is not opened. No file held it; it is written from that caller.
 */
package unnamed

class LinkHandler(private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(url: Any?) = Unit
}
