/*
 * GatedArticleService's failure when no account is active (the relay client resolves no npub), so
 * there is no one to pay from or to scope the paid shares and keys to.
 */
package unnamed

object NoOwnerException : AppException("No active account")
