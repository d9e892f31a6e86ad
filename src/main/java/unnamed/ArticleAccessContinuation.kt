/*
 * Checks article access by requesting a zap payment with force off and passing both state holders
 * along. ArticleAccessContinuation is that check as the coroutine block that the gated article's
 * access action (ActionInvoker case 1) launches.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle

suspend fun articleAccessCheck(
    controller: GatedArticleService,
    note: FeedNote,
    article: GatedArticle,
    progressState: MutableState<ZapGateState>,
    resultState: MutableState<List<GatedArticle.Share>>,
) {
    controller.requestZapPayment(note, article, progressState, resultState, allowPayment = false)
}

class ArticleAccessContinuation(
    private val controller: GatedArticleService,
    private val note: FeedNote,
    private val article: GatedArticle,
    private val progressState: MutableState<ZapGateState>,
    private val resultState: MutableState<List<GatedArticle.Share>>,
    @Suppress("unused") private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        articleAccessCheck(controller, note, article, progressState, resultState)
    }
}
