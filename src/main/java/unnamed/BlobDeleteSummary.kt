/*
 * What deleting a blob across its mirrors came to: the mirror URLs it was deleted from, those that
 * still hold it, those skipped (the user's own vaults), and a label for each URL that has one.
 * DeleteMessages words it for the user.
 */
package unnamed

data class BlobDeleteSummary(
    @JvmField val deleted: List<String>,
    @JvmField val remaining: List<String>,
    @JvmField val labels: Map<String, String>,
    @JvmField val skipped: List<String>,
)
