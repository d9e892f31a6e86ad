/*
 * The ARTICLES and RECIPES modes' list that FeedScreenContent draws through FeedContentKt.ArticleFeed
 * (which hands it here). No file held it; written from that caller in its plainest working form:
 * the notes through the note card inside [insets], a loading line while loading with none (or while
 * the recipes are pending), a "Refresh" line ([onRefresh]) and, when only followed authors show, a
 * line that calls [onShowGlobal].
 */
@file:JvmName("ArticleFeedKt")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.jaldafen.data.model.FeedMode

@Composable
fun ArticleFeedBody(
    mode: FeedMode,
    notes: List<*>,
    profiles: ProfileMap?,
    loading: Boolean,
    insets: PaddingValues?,
    onFollowClick: ((Any?) -> Any?)?,
    onRefresh: () -> Any?,
    notFollowingOnly: Boolean,
    onShowGlobal: () -> Any?,
    recipesPending: Boolean,
) {
    FeedColumn(insets) {
        if (notes.isEmpty() || recipesPending) {
            item { FeedLine(if (loading || recipesPending) "Loading…" else if (mode == FeedMode.RECIPES) "No recipes yet" else "No articles yet", null) }
        }
        noteItems(notes, profiles?.profiles, null, null)
        item { FeedLine("Refresh") { onRefresh() } }
        if (!notFollowingOnly) item { FeedLine("Show everyone's posts") { onShowGlobal() } }
    }
}
