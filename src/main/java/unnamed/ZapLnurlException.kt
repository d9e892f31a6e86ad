/*
 * A zap that failed before any payment went out: the recipient's LNURL endpoint failed.
 * GatedArticleService.shouldReleaseShare releases the revenue share it had marked as paid when a
 * zap fails with it.
 */
package unnamed

class ZapLnurlException(message: String) : AppException(message)
