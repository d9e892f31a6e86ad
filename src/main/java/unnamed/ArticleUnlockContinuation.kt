/*
 * Completes an article unlock by requesting a zap payment, with vaultKey as assetId, walletKey as
 * depositId and isFromWallet true.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle

internal suspend fun GatedArticleService.unlockArticleContinuation(
    articleNote: FeedNote,
    articleRef: GatedArticle,
    vaultKey: ValueHolder,
    walletKey: ValueHolder
) {
    requestZapPayment(
        articleNote = articleNote,
        articleRef = articleRef,
        assetId = vaultKey,
        depositId = walletKey,
        isFromWallet = true
    )
}
