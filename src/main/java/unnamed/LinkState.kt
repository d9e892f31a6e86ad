/*
 * The steps of linking this device to another one, as FeedHelpers' device-link screen draws them:
 * idle and preparing (nothing shown), connecting, the scan prompt (with the other device's code
 * when it has one), the confirmation of the found device, this device's QR code for the peer, the
 * four words to compare, copying from the linked device, a failed copy, choosing the accounts to
 * copy, and done. No file held it; it is written from that screen.
 */
package unnamed

sealed class LinkState {
    object Idle : LinkState()
    object Preparing : LinkState()
    object Connecting : LinkState()
    data class ScanPrompt(@JvmField val code: String?) : LinkState()
    data class Confirm(@JvmField val deviceName: String, @JvmField val detail: String) : LinkState()
    /** [qr] is the payload of the QR code that [peerName] scans. */
    data class ShowCode(@JvmField val peerName: String, @JvmField val qr: String) : LinkState()
    /** [waiting] once this side confirmed and the peer has not. */
    data class CompareWords(
        @JvmField val peerName: String,
        @JvmField val words: List<String>,
        @JvmField val detail: String,
        @JvmField val waiting: Boolean,
    ) : LinkState()
    /** Copying from the device named [name]. */
    data class Copying(@JvmField val name: String, @JvmField val detail: String) : LinkState()
    data class CopyFailed(@JvmField val source: String, @JvmField val message: String) : LinkState()
    /** The accounts offered for copying. */
    data class ChooseAccounts(@JvmField val accounts: List<String>) : LinkState()
    object Done : LinkState()
}
