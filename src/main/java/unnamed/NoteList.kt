/*
 * NoteList, the feed's note list that FeedScreenContent draws for every mode with notes that no
 * other branch takes. No file held it; written from that caller in its plainest working form: the
 * notes through the note card (NostrUiKt.NoteItem) inside [insets] and [topInset], each opened
 * through the click handlers' default ([ParentNote.defaultHandler], with the note's id) and its
 * author through [onProfileClick]; the last note, once shown, asks the controller for older notes
 * (FeedController2.refresh, which pages back), with a loading line while [loadingMore]. The sort,
 * filter, overlay, hashtag and mute/follow/zap arguments have no control in this form.
 */
@file:JvmName("NoteListKt")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote

@Composable
fun NoteList(
    viewModel: FeedController2,
    hashtagLoader: HashtagLoader?,
    onScroll: (() -> Any?)?,
    insets: PaddingValues,
    topInset: Float,
    sortOrder: SortOrder?,
    overlayVisible: Boolean,
    sortOrderState: Any?,
    notes: List<*>,
    profiles: ProfileMap?,
    listStateHolder: Any?,
    listState: ProfileMap?,
    filterState: Any?,
    loadingMore: Boolean,
    clickHandlers: ParentNote?,
    filterHolder: Any?,
    onMuteClick: ((Any?) -> Any?)?,
    onTagClick: ((Any?) -> Any?)?,
    onFollowClick: ((Any?) -> Any?)?,
    onProfileClick: ((Any?) -> Any?)?,
    onZapClick: ((Any?) -> Any?)?,
    onRetry: (() -> Any?)?,
) {
    val padding = PaddingValues(
        start = insets.calculateStartPadding(LayoutDirection.Ltr),
        top = insets.calculateTopPadding() + topInset.dp,
        end = insets.calculateEndPadding(LayoutDirection.Ltr),
        bottom = insets.calculateBottomPadding(),
    )
    val open: ((Any?) -> Any?)? = clickHandlers?.let { h -> { note: Any? -> h.defaultHandler((note as FeedNote).id) } }
    FeedColumn(padding) {
        items(notes.size) { index ->
            val note = notes[index]
            if (note is FeedNote) NoteItem(note, index, 0, null, profiles?.profiles, onProfileClick, open, null)
            if (index == notes.size - 1) LaunchedEffect(notes.size) { viewModel.refresh() }
        }
        if (loadingMore) item { FeedLine("Loading…", null) }
    }
}
