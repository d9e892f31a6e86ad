/*
 * The main screen's nav actions (MainScreenKt.AppContent, the code's NavActions, a name that the
 * in-app browser's toolbar holds here): a new post mentioning a key (DeepLinkHandler 19), a key's
 * profile (DeepLinkHandler 20), both on the main screen's router, and the hub's npub-to-hex
 * conversion (NostrService.npubToHex). The account bar's and pill bar's contents read them.
 */
package unnamed

class AccountBarActions(
    @JvmField val mention: Function1<String, Any?>,
    @JvmField val openProfile: Function1<String, Any?>,
    @JvmField val npubToHex: Function1<String, String?>,
)
