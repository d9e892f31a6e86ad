/*
 * A zap that failed before any payment went out: the zap amount is outside what the recipient
 * accepts. GatedArticleService.shouldReleaseShare releases the revenue share it had marked as paid
 * when a zap fails with it.
 */
package unnamed

class ZapAmountException(message: String) : AppException(message)
