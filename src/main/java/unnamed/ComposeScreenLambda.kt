/*
 * Restart blocks of the screen composables: when the composer reruns one call alone it draws it
 * again with the arguments it captured. Kind 1 is QuoteLinkPreviewKt.QuoteLinkPreview's. No file
 * held it; written from that caller, with only the kind that a built file creates.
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind.toInt()) {
            else -> QuoteLinkPreviewKt.QuoteLinkPreview(
                first as String, second as FeedRepository, third as (Any?) -> Any?,
                fourth as () -> Any?, composer, updateChangedFlags(changed or 1),
            )
        }
    }
}
