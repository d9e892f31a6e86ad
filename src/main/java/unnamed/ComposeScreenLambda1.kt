/*
 * The media picker's list content (ComposeScreenLambda3 kind 0 hands it to its LazyColumn): the
 * media in rows of thumbnails through MediaPickerParts.mediaGrid. No file held it; written plainly
 * from that caller.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

class ComposeScreenLambda1(
    @JvmField val media: List<*>,
    @JvmField val context: Context,
    @JvmField val toasts: ToastManager,
    @JvmField val onSelect: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = mediaGrid(scope, media, context, toasts, onSelect)
}
