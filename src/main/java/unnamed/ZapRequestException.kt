/*
 * A zap that failed before any payment went out: the zap request could not be made.
 * GatedArticleService.shouldReleaseShare releases the revenue share it had marked as paid when a
 * zap fails with it.
 */
package unnamed

class ZapRequestException(message: String) : AppException(message)
