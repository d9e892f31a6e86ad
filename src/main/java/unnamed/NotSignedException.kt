/*
 * GatedArticleService's failure when the NIP-98 (kind 27235) authorization event for the key
 * request could not be signed; the signing error itself is only logged.
 */
package unnamed

object NotSignedException : AppException("The key request could not be signed")
