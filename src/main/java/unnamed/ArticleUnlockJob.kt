package unnamed

import androidx.compose.runtime.MutableState

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle

/**
 * Runs [refreshZapShares] for a note's gated article with the given states.
 */
class ArticleUnlockJob(
    val gateway: GatedArticleService,
    val note: FeedNote,
    val article: GatedArticle,
    val first: MutableState<ZapGateState>,
    val second: MutableState<List<GatedArticle.Share>>,
    val third: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        gateway.refreshZapShares(note, article, first, second, third)
    }
}
