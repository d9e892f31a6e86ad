/*
 * GatedArticleService.requestKeyWithRetry's starting error: thrown when every attempt of the key
 * request failed and none left a more telling error.
 */
package unnamed

object RetryExhaustedException : AppException("The key request failed on every attempt")
