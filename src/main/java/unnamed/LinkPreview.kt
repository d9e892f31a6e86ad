/*
 * What a page's head says about it (NostrWebTask kind 3, from its og:, twitter: and title tags
 * through MetaTagParser): its title, description, image URL and site name, each null when the page
 * gives none or could not be read. An empty preview has all four null.
 * card is a note's link card (NoteCardContent's LinkPreview.card, NoteItem's card links): no file
 * held it; written from those calls in its plainest form, a reading: the page's title and
 * description when its preview (NostrWebTask kind 3, off the main thread) gives them, then the
 * link's host over the link, in a bordered box, a tap opening it.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

data class LinkPreview(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val image: String?,
    @JvmField val siteName: String?,
) {
    companion object {
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun card(url: String, modifier: androidx.compose.ui.Modifier?) {
            val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
            val host = runCatching { java.net.URI(url).host }.getOrNull() ?: url
            val preview = androidx.compose.runtime.produceState<LinkPreview?>(null, url) {
                value = kotlinx.coroutines.withContext(
                    kotlinx.coroutines.Dispatchers.IO,
                    NostrWebTask(url, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> LinkPreview,
                )
            }.value
            androidx.compose.foundation.layout.Column(
                (modifier ?: androidx.compose.ui.Modifier)
                    .fillMaxWidth()
                    .border(
                        androidx.compose.ui.unit.Dp(1f),
                        androidx.compose.ui.graphics.Color(AppColors.outline().toULong()),
                        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(8f)),
                    )
                    .clickable { runCatching { uriHandler.openUri(url) } }
                    .padding(androidx.compose.ui.unit.Dp(10f)),
            ) {
                preview?.title?.let {
                    androidx.compose.material3.Text(it, color = androidx.compose.ui.graphics.Color(AppColors.primaryText().toULong()), maxLines = 2,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                }
                preview?.description?.let {
                    androidx.compose.material3.Text(it, color = androidx.compose.ui.graphics.Color(AppColors.textMuted().toULong()), maxLines = 3,
                        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
                }
                androidx.compose.material3.Text(host, color = androidx.compose.ui.graphics.Color(AppColors.primaryText().toULong()), maxLines = 1)
                androidx.compose.material3.Text(
                    url,
                    color = androidx.compose.ui.graphics.Color(AppColors.textMuted().toULong()),
                    maxLines = 1,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                )
            }
        }
    }
}
