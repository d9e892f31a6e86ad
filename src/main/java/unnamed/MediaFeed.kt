/*
 * MediaFeed, the MEDIA mode that FeedScreenContent draws. No file held it; written from that caller
 * in its plainest working form: the media notes through the note card inside [insets], a loading
 * line while loading, and a "Load more" line that calls [loadMore] (or "Loading…" while it runs).
 */
@file:JvmName("MediaFeedKt")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun MediaFeed(
    items: List<*>,
    notFollowingOnly: Boolean,
    loading: Boolean,
    loadingMore: Boolean,
    insets: PaddingValues?,
    onTagClick: ((Any?) -> Any?)?,
    loadMore: () -> Any?,
) {
    FeedColumn(insets) {
        if (items.isEmpty()) item { FeedLine(if (loading) "Loading…" else "No media yet", null) }
        noteItems(items, null, null, null)
        if (items.isNotEmpty()) item { FeedLine(if (loadingMore) "Loading…" else "Load more") { loadMore() } }
    }
}
