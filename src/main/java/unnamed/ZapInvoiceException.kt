/*
 * A zap that failed before any payment went out: no invoice was returned for the zap.
 * GatedArticleService.shouldReleaseShare releases the revenue share it had marked as paid when a
 * zap fails with it.
 */
package unnamed

class ZapInvoiceException(message: String) : AppException(message)
