/* A large blob download skipped because another large download holds the shared permit. */
package unnamed

object DownloadSkipped : DownloadResult
