/*
 * Checks article access by requesting a zap payment with force off and passing both state holders
 * along.
 */
package unnamed

import androidx.compose.runtime.MutableState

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
