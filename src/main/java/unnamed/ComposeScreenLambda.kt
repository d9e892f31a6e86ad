/*
 * Restart blocks of the screen composables: when the composer reruns one call alone it draws it
 * again with the arguments it captured. Kind 1 is QuoteLinkPreviewKt.QuoteLinkPreview's. No file
 * held it; written from that caller, with only the kind that a built file creates.
 * Kind 2, made by the four-capture constructor, is FeedNoteScreenKt's top bar (onBack, the palette,
 * the note state, the context): drawn by FeedNoteTopBar (a reading).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) : this(first, second, third, fourth, 0, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind.toInt()) {
            2 -> FeedNoteTopBar.draw(first as () -> Any?, composer, force)
            else -> QuoteLinkPreviewKt.QuoteLinkPreview(
                first as String, second as FeedRepository, third as (Any?) -> Any?,
                fourth as () -> Any?, composer, updateChangedFlags(changed or 1),
            )
        }
    }
}
