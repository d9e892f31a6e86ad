/*
 * How many of the active Blossom mirrors hold a blob (BlossomService.presenceFor): present counts
 * the mirrors that hold it, pending those that answered without it, total the active mirrors, and
 * unknown lists the mirrors not known to hold it (pending or unreachable).
 */
package unnamed

data class MirrorCoverage(
    @JvmField val present: Int,
    @JvmField val pending: Int,
    @JvmField val total: Int,
    @JvmField val unknown: List<String>,
)
