/*
 * Defers zap-failure handling for a gated article, passing its stored context, note, paywall and
 * both statuses to handleZapFailure unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class GatedArticleContinuation(private val zapContext: GatedArticleService, private val note: FeedNote, private val paywallId: GatedArticle,
    private val event: MutableState<ZapGateState>, private val status: MutableState<List<GatedArticle.Share>>) : suspend (CoroutineScope) -> Unit {

    /** The form AddAccountAction 2 launches as a coroutine body; the completion is unused. */
    constructor(zapContext: GatedArticleService, note: FeedNote, paywallId: GatedArticle, event: MutableState<ZapGateState>,
        status: MutableState<List<GatedArticle.Share>>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(zapContext, note, paywallId, event, status)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        zapContext.handleZapFailure(note, paywallId, event, status)
    }
}
