/*
 * GatedArticleService's failure when the article's coordinate (kind, author, d tag), a share key
 * or the decrypted key can't be formed.
 */
package unnamed

object MissingCoordinateException : AppException("The article has no coordinate")
