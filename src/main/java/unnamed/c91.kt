/*
 * Click and semantics blocks that take no inputs, built once and kept in the composer's slot.
 * Case 0 is the note preview's click in the profile field of FeedScreen: the preview only shows the
 * note, so the click does nothing. Case 8 is the semantics of FeedComponents.StatusDot, the badge
 * that marks a note posted from Nostr Vault, which it describes for accessibility.
 * No file held it; it is written from those callers.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class c91(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            8 -> (value as SemanticsPropertyReceiver).contentDescription = "Posted from Nostr Vault"
            else -> {}
        }
    }
}
