/*
 * The note detail's copy and share buttons (NoteDetailContent): kind 0 copies the npub, 1 the
 * note's raw JSON, 2 its share link, and 3 shares the link through the system's share sheet; kind
 * 5 is the now-playing screen's "Open on Wavlake" button (NowPlayingScreen): it opens the track's
 * link as the app's other links open (ExternalLinks.openInBrowser). No file held it; it is written
 * from those calls (the clip labels are a reading). Other files build this merged class with other
 * captures (ServiceFactory's kinds 4 and 6); they come with their callers.
 */
package unnamed

import android.content.Context
import android.content.Intent

class CopyAction(
    @JvmField val context: Context,
    @JvmField val text: String,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> copyToClipboard(context, "npub", text, null)
            1 -> copyToClipboard(context, "Event JSON", text, null)
            2 -> copyToClipboard(context, "Link", text, null)
            3 -> {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            5 -> ExternalLinks.openInBrowser(context, text)
            else -> throw IllegalStateException("CopyAction kind $kind comes with its caller")
        }
    }
}
