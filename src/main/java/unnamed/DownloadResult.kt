/*
 * How a blob download ended: OkResult2 with the finished blob, DownloadFailure with the reason, or
 * DownloadSkipped when a large download found no free permit.
 */
package unnamed

interface DownloadResult
