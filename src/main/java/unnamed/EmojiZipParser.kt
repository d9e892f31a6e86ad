/*
 * Reads an emoji archive (a zip at a content uri) for EmojiCopyManager.importFromUri: each image
 * entry within the size cap is hashed and matched against the custom emojis of the given sets by
 * MediaUtils.findCustomEmoji (a url naming its hash, or a lone shortcode match on its name), and
 * each match is handed on with its bytes. Directories, other files, oversize entries and entries
 * that match no emoji are passed over. No file held it; it is written from that caller, on the
 * pieces the archive import already uses (EmojiZipParseCoroutine reads an archive the same way).
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.jaldafen.service.`EmojiListRepository$EmojiSet`
import com.jaldafen.service.emoji.EmojiCopyManager
import java.util.zip.ZipInputStream

object EmojiZipParser {

    /** Calls [onImage] for every image of the archive at [uri] that is one of [pages]' emojis. */
    suspend fun read(
        context: Context,
        uri: Uri,
        pages: List<`EmojiListRepository$EmojiSet`>,
        onImage: suspend (EmojiGroup, ImageResult.Ok) -> Unit,
    ) {
        // A null stream throws IllegalStateException, as the archive import does.
        val stream = context.contentResolver.openInputStream(uri) ?: error("the zip could not be opened")
        ZipInputStream(stream.buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                if (entry.isDirectory || !MediaUtils.isImageFileName(entry.name)) continue
                val bytes = EmojiCopyManager.readBounded(zip) ?: continue
                val sha = EmojiCopyManager.sha256Hex(bytes)
                val hit = MediaUtils.findCustomEmoji(entry.name, sha, pages) ?: continue
                // The type is sniffed from at most the first 64 bytes, as fetchImage does.
                onImage(hit, ImageResult.Ok(bytes, sha, mimeTypeFromBytes(bytes.copyOf(minOf(bytes.size, 64)))))
            }
        }
    }
}
