/*
 * HashtagFeed, the HASHTAGS mode that FeedScreenContent draws. No file held it; written from that
 * caller in its plainest working form: the followed hashtags of the hashtag view model, each a
 * line that opens its feed through [onTagClick], inside [padding]. The layout and the follow,
 * mute, profile, zap and cache callbacks have no control in this form.
 */
@file:JvmName("HashtagFeedKt")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jaldafen.data.model.FeedLayoutMode

@Composable
fun HashtagFeed(
    viewModel: HashtagSuggestViewModel?,
    loader: HashtagLoader?,
    padding: PaddingValues,
    layout: FeedLayoutMode?,
    onTagClick: ((Any?) -> Any?)?,
    onFollowClick: ((Any?) -> Any?)?,
    onMuteClick: ((Any?) -> Any?)?,
    onProfileClick: ((Any?) -> Any?)?,
    onZapClick: ((Any?) -> Any?)?,
    cacheNote: ((Any?) -> Any?)?,
) {
    if (viewModel == null) {
        FeedColumn(padding) { item { FeedLine("No hashtags followed yet", null) } }
        return
    }
    val tags by viewModel.followingHashtags.collectAsState()
    val sorted = tags.sorted()
    FeedColumn(padding) {
        if (sorted.isEmpty()) item { FeedLine("No hashtags followed yet", null) }
        items(sorted.size) { index ->
            val tag = sorted[index]
            FeedLine("#$tag") { loader?.hashtag = tag; onTagClick?.invoke(tag) }
        }
    }
}
