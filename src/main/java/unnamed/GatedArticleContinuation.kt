/*
 * Defers zap-failure handling for a gated article, passing its stored context, note, paywall and
 * both statuses to handleZapFailure unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle

internal class GatedArticleContinuation(private val zapContext: GatedArticleService, private val note: FeedNote, private val paywallId: GatedArticle,
    private val event: MutableState<ZapGateState>, private val status: MutableState<List<GatedArticle.Share>>) {

    suspend fun run() {
        zapContext.handleZapFailure(note, paywallId, event, status)
    }
}
