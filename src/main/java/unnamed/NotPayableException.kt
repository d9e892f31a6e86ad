/*
 * GatedArticleService's failure when the gated article can't be paid in the app; the unlock paths
 * throw it before any zap.
 */
package unnamed

object NotPayableException : AppException("This article can't be paid in the app")
