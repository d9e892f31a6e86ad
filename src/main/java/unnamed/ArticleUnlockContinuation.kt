/*
 * Completes an article unlock by requesting a zap payment, with vaultKey as assetId, walletKey as
 * depositId and isFromWallet true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle

internal suspend fun GatedArticleService.unlockArticleContinuation(
    articleNote: FeedNote,
    articleRef: GatedArticle,
    vaultKey: MutableState<ZapGateState>,
    walletKey: MutableState<List<GatedArticle.Share>>
) {
    requestZapPayment(
        note = articleNote,
        article = articleRef,
        zapState = vaultKey,
        paidShares = walletKey,
        allowPayment = true
    )
}
