/*
 * A click action over a Context, chosen by kind. No file held it; it is written from the built
 * caller: kind 8 is the GIF picker's attribution link ("GIFs from nostr.build", GifPickerContent),
 * which opens the GIF search's site (GifSearch.gifSearchBaseUrl) in the browser; kind 4 is the music
 * credit line ("Music from Wavlake", ScreenContentLambda4 mode 15), which opens https://wavlake.com.
 * Other kinds, made by waiting files, do nothing until those files come in.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class ContextAction(private val context: Context, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            4 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wavlake.com")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                }
            }
            8 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(gifSearchBaseUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                }
            }
        }
    }
}
