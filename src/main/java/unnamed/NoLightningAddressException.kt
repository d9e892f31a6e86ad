/*
 * GatedArticleService's failure when a revenue share's recipient shows no lud06 or lud16 within
 * the wait, so it can't be zapped.
 */
package unnamed

object NoLightningAddressException : AppException("A revenue share has no lightning address")
