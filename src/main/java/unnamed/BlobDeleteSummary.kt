/*
 * What deleting a blob across its mirrors came to: the mirror URLs it was deleted from, those that
 * still hold it, those skipped (the user's own vaults), and a label for each URL that has one.
 * DeleteMessages words it for the user.
 */
package unnamed

class BlobDeleteSummary(
    // runBlobDelete names them acked (the servers and devices rid of the blob), gone (those that
    // still hold it) and mediaNpubsToLabels; DeleteMessages reads them as deleted, remaining, labels.
    acked: List<String>,
    gone: List<String>,
    mediaNpubsToLabels: Map<String, String>,
    @JvmField val skipped: List<String>,
) {
    @JvmField val deleted: List<String> = acked
    @JvmField val remaining: List<String> = gone
    @JvmField val labels: Map<String, String> = mediaNpubsToLabels
}
