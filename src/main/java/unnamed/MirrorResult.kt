/*
 * What the home vault answered to one posted file update (HomeVault.postFileUpdate): accepted,
 * refused for good (a bad request, released like an accepted one), or to be retried with backoff.
 * No file held it; it is written from its callers (OwnVaultFilesLane).
 */
package unnamed

enum class MirrorResult {
    ACCEPTED,
    BAD_REQUEST,
    RETRY,
}
