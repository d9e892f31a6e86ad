/*
 * The semantics of one activity card (ActivityViewsKt.renderActivity): the card reads as one node
 * whose description is the line it shows, who did what ("Ann and 2 others liked your note"),
 * followed by the preview when there is one and "unread" for an unread card. pubkeys (the badge's
 * avatars) and nameOf come with it from the card; the who text already names them. No file held
 * it; written from that caller.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class uj1(
    @JvmField val pubkeys: List<*>,
    @JvmField val who: String,
    @JvmField val action: String,
    @JvmField val preview: String,
    @JvmField val unread: Boolean,
    @JvmField val nameOf: (String) -> String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val parts = ArrayList<String>()
        parts.add("$who $action".trim())
        if (preview.isNotBlank()) parts.add(preview)
        if (unread) parts.add("unread")
        receiver.contentDescription = parts.joinToString(". ")
    }
}
