/*
 * The profile feed's paging counter (FeedViewModel.pagingHelper): how many times FeedRefreshTask
 * has asked for older notes on a tab because its filtered list was empty. FeedRefreshTask reads and
 * raises a tab's count under the helper's lock. No file held it; it is written from that caller.
 */
package unnamed

class PagingHelper {
    /** Per tab, the older-note loads that an empty filtered list has started. */
    val counts = HashMap<FeedTab, Int>()
}
