/*
 * The short form a note card shows for a link (FeedComponents.LinkSummary: the visible text and
 * the "Link to ..." description): the link's host without a leading "www.", or, when the link has
 * no host, the link without its scheme. Labels are kept in a small LRU cache, as the same links
 * are drawn again on every recomposition of the feed.
 * No file held it (FeedComponents called it o95: a the cache, d the label); it is written from
 * that caller.
 */
package unnamed

import android.util.LruCache
import java.net.URI

object LinkLabels {
    @JvmField
    val cache = LruCache<String, String>(256)

    @JvmStatic
    fun label(url: String): String {
        cache.get(url)?.let { return it }
        val host = runCatching { URI(url.trim()).host }.getOrNull()
        val label = if (!host.isNullOrEmpty()) {
            host.removePrefix("www.")
        } else {
            url.trim().substringAfter("://").trimEnd('/')
        }
        cache.put(url, label)
        return label
    }
}
