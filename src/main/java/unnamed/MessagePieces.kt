/*
 * The small pieces of the live chat message row (MessageOptionsContent). No file held them; they are
 * written from that caller in their plainest form (a reading):
 * - MenuStateAction: kind 0 (the row's long press) shows the options menu, kind 1 (its dismiss) hides it;
 * - EmptyActions.NOOP: the row's plain click, which does nothing;
 * - EntryClickAction: kinds 0 (the avatar) and 1 (the name) open the author's profile (its pubkey);
 * - ContentParser.parse: a message's text and the pictures and clips it links: each http(s) link whose
 *   path ends in a picture or clip extension is taken out of the text (unless keepLinks) into the
 *   images or videos list, in order.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.Locale

class MenuStateAction(private val menuVisible: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        menuVisible.value = when (kind.toInt()) {
            0 -> true
            1 -> false
            else -> error("MenuStateAction has no kind $kind")
        }
    }
}

object EmptyActions {
    @JvmField
    val NOOP: () -> Unit = {}
}

class EntryClickAction(private val openProfile: (Any?) -> Any?, private val entry: ChatEntry, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        check(kind.toInt() == 0 || kind.toInt() == 1) { "EntryClickAction has no kind $kind" }
        openProfile(entry.pubkey)
    }
}

object ContentParser {
    private val link = Regex("https?://\\S+")
    private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "webp", "avif", "heic")

    @JvmStatic
    fun parse(content: String, keepLinks: Boolean): Parts {
        val images = ArrayList<String>()
        val videos = ArrayList<String>()
        val text = link.replace(content) { match ->
            val url = match.value
            val extension = url.substringBefore('?').substringBefore('#').substringAfterLast('.', "").lowercase(Locale.ROOT)
            when {
                extension in imageExtensions -> images.add(url)
                extension in MediaContent.VIDEO_EXTENSIONS -> videos.add(url)
                else -> return@replace url
            }
            if (keepLinks) url else ""
        }
        return Parts(text.trim(), images, videos)
    }
}
