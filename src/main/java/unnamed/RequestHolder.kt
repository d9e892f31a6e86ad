/*
 * Holds a LoadRequest made on first read (DispatchingTask 7 reads request.value).
 */
package unnamed

class RequestHolder(
    @JvmField val request: Lazy<LoadRequest>,
)
