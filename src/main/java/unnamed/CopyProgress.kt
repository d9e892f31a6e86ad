/*
 * One progress line of a vault copy ("COPY stage=… part=… bytes=a/b items=a/b source=… error=…"):
 * the stage (CopyMessages.statuses), the part copied (notes or media), bytes and items as
 * (total, received) pairs, the source (mesh or relays) and the error key, "" for none.
 */
package unnamed

data class CopyProgress(
    @JvmField val status: String,
    @JvmField val kind: String,
    @JvmField val sizes: Pair<Long, Long>,
    @JvmField val items: Pair<Long, Long>,
    @JvmField val source: String,
    @JvmField val errorKey: String,
)
