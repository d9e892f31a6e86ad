/*
 * GatedArticleService's failure for an article that is not a Fanfares gated article: the unlock,
 * key request and cache paths throw it before doing anything.
 */
package unnamed

object NotFanfaresException : AppException("Not a Fanfares article")
