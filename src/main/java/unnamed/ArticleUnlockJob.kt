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
    val first: MutableState<List<String>>,
    val second: MutableState<Map<String, List<RemoteSigner>>>,
    val third: MutableState<Map<String, List<BloomSubscriptionHandle>>>
) {
    suspend operator fun invoke() {
        refreshZapShares(gateway, note, article, first, second, third)
    }
}
