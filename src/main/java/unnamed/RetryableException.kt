/*
 * A key server's HTTP failure with its status code. GatedArticleService.requestKeyWithRetry
 * retries only server errors (code 500 and up) and throws client errors at once.
 */
package unnamed

class RetryableException(@JvmField val code: Int) : AppException("The key server answered HTTP $code")
