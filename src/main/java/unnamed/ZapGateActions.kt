/*
 * The click handlers of ZapGateContent, the Java form of the zap-gated article's gate, over the
 * same handlers as ZapFlow's gate (GatedArticleService's requestZapPayment and refreshZapShares).
 * The gate's states: sharesState holds the ZapGateState, zapReceipts the shares still unpaid, and
 * zapCount whether the pay confirmation is open (ZapFlow's needsConnect).
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gate's zap button. A partly paid article first looks for a zap already sent
 * (refreshZapShares, which opens the pay confirmation again while shares remain); otherwise the
 * pay confirmation opens, as ZapFlow's pay button does.
 */
class ZapUnlockClick(
    private val partiallyPaid: Boolean,
    private val scope: CoroutineScope,
    private val zapReceipts: MutableState<List<GatedArticle.Share>>,
    private val sharePrefs: GatedArticleService,
    private val note: FeedNote,
    private val article: GatedArticle,
    private val sharesState: MutableState<ZapGateState>,
    private val zapCount: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (partiallyPaid) {
            scope.launch { sharePrefs.refreshZapShares(note, article, sharesState, zapReceipts, zapCount) }
        } else {
            zapCount.value = true
        }
    }
}

/**
 * The gate's row action (kind 1, "Already paid?", shown while the gate is idle or failed): asks
 * the key server again with payment allowed, as ZapFlow's Check again does after an error, so a
 * zap whose receipt has landed opens the article.
 */
class ArticleActionLambda(
    private val kind: Byte,
    private val sharesState: MutableState<ZapGateState>,
    private val zapReceipts: MutableState<List<GatedArticle.Share>>,
    private val scope: CoroutineScope,
    private val sharePrefs: GatedArticleService,
    private val note: FeedNote,
    private val article: GatedArticle,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sharePrefs.requestZapPayment(note, article, sharesState, zapReceipts, true) }
    }
}
