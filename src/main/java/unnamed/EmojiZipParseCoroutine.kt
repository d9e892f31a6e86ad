/*
 * Reads image entries from a zip at a content URI, hashes each one and matches it against
 * candidate custom emojis. Matches are saved and declared, and every outcome is recorded in the
 * tally. progress counts only image entries, since directories and other names are skipped first.
 * After each entry, tally.element is replaced and importState is republished, so observers see
 * running totals.
 */
package unnamed

import android.net.Uri
import com.jaldafen.service.emoji.EmojiCopyManager
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref
import java.util.zip.ZipInputStream

suspend fun EmojiCopyManager.parseEmojiZip(
    uri: Uri,
    progress: Ref.IntRef,
    tally: Ref.ObjectRef<Tally>,
    candidates: List<*>,
    discovered: LinkedHashSet<String>,
    hexer: SignedTag,
) {
    // A null stream throws IllegalStateException.
    val stream = context.contentResolver.openInputStream(uri)
        ?: error("the zip could not be opened")
    ZipInputStream(stream.buffered()).use { zip ->
        while (true) {
            val entry = zip.nextEntry ?: break
            if (entry.isDirectory) continue
            if (!MediaUtils.isImageFileName(entry.name)) continue
            progress.element++
            val bytes = EmojiCopyManager.readBounded(zip)
            val next = when {
                // A null from readBounded is recorded as TOO_BIG.
                bytes == null -> tally.element.increment(TallyKind.TOO_BIG)
                // At most 3000 emojis and 200 MiB in total.
                tally.element.saved >= 3000 || tally.element.bytes + bytes.size > 209715200L ->
                    tally.element.increment(TallyKind.OVER_CAP)
                else -> {
                    val hash = EmojiCopyManager.sha256Hex(bytes)
                    val hit = MediaUtils.findCustomEmoji(entry.name, hash, candidates)
                    if (hit == null) {
                        tally.element.increment(TallyKind.NO_MATCH)
                    } else {
                        // The second element of each matched tag is added; the LinkedHashSet drops
                        // duplicates and keeps first-seen order.
                        discovered.addAll(hit.tags.map { it[1] })
                        // The encoded preview covers at most the first 64 bytes; a 10-byte file is
                        // encoded whole.
                        storeImage(
                            ImageResult.Ok(bytes, hash, mimeTypeFromBytes(bytes.copyOf(minOf(bytes.size, 64)))),
                            hit, (hexer as SignedHeader).header, tally.element
                        )
                    }
                }
            }
            tally.element = next
            progressState.value = Progress(progress.element, progress.element, tally.element, true, null)
        }
    }
}
