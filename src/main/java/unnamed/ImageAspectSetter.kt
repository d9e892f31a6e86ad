/*
 * The success callback of a feed note's thumbnail (FeedComponents.AvatarStack): once the image has
 * loaded, [aspect] takes its width over its height, so the box around it takes the image's shape
 * (the longer side stays at the thumbnail size). An image without a known size leaves the box
 * square.
 */
package unnamed

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ImageAspectSetter(@JvmField val aspect: MutableState<Any?>) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) {
        val drawable = state.result.drawable
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        if (width > 0 && height > 0) {
            aspect.value = width.toFloat() / height
        }
    }
}
