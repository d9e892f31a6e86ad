/*
 * Defers zap-failure handling for a gated article, passing its stored context, note, paywall and
 * both statuses to handleZapFailure unchanged.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle

internal class GatedArticleContinuation(private val zapContext: ZapContext, private val note: FeedNote, private val paywallId: GatedArticle,
    private val event: ZapStatus, private val status: ZapStatus) {

    suspend fun run() {
        handleZapFailure(zapContext, note, paywallId, event, status)
    }
}
