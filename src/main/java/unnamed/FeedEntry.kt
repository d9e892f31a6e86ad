/*
 * One row of a profile's follow list (FeedItemContent, ActionInvoker4 11): the author's hex key
 * and the name the list shows for it. No file held it; written from its callers with only the
 * members they read.
 */
package unnamed

data class FeedEntry(
    @JvmField val pubkey: String,
    @JvmField val displayName: String?,
)
