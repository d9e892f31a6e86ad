/*
 * Relay URL list helpers for the relay editor (RelayViewModel). No file held it; it is written
 * from that caller.
 */
package unnamed

object UrlLists {
    /**
     * [urls] with [first] put in front: the DM relay list to publish starts with the device's own
     * DM inbox. A blank [first] leaves the list as it is; a copy of [first] further on (same
     * normalized URL) is dropped, so it stands once.
     */
    @JvmStatic
    fun withFirst(first: String?, urls: List<String>): ArrayList<String> {
        val result = ArrayList<String>(urls.size + 1)
        if (first.isNullOrBlank()) {
            result.addAll(urls)
            return result
        }
        val key = RelayUrlUtils.normalizeUrl(first)
        result.add(first)
        urls.filterTo(result) { RelayUrlUtils.normalizeUrl(it) != key }
        return result
    }
}
