/*
 * A zap that failed before any payment went out: the zap was rejected.
 * GatedArticleService.shouldReleaseShare releases the revenue share it had marked as paid when a
 * zap fails with it.
 */
package unnamed

class ZapRejectedException(message: String) : AppException(message)
