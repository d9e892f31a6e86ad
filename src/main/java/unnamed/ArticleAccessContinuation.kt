/*
 * Checks article access by requesting a zap payment with force off and passing both state holders
 * along.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle

suspend fun articleAccessCheck(
    controller: ArticleAccessController,
    note: FeedNote,
    article: GatedArticle,
    progressState: MutableState<Any?>,
    resultState: MutableState<Any?>,
) {
    requestZapPayment(controller, note, article, progressState, resultState, force = false)
}
