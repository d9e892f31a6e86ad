/*
 * A zap that failed before any payment went out: no wallet is connected.
 * GatedArticleService.shouldReleaseShare releases the revenue share it had marked as paid when a
 * zap fails with it.
 */
package unnamed

class ZapNoWalletException(message: String) : AppException(message)
