package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle

/**
 * Runs [refreshZapShares] for a note's gated article with the given states.
 */
class ArticleUnlockJob(
    val gateway: GatedArticleService,
    val note: FeedNote,
    val article: GatedArticle,
    val first: an6<List<String>>,
    val second: an6<Map<String, List<RemoteSigner>>>,
    val third: an6<Map<String, List<BloomSubscriptionHandle>>>
) {
    suspend operator fun invoke() {
        refreshZapShares(gateway, note, article, first, second, third)
    }
}
