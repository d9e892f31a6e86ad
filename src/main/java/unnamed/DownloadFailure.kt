/* A blob download that failed, with the reason. */
package unnamed

data class DownloadFailure(@JvmField val message: String) : DownloadResult
