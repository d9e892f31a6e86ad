/*
 * The filter a feed page is shown with: the stored items it keeps (null when none were loaded) and
 * whether it is the following feed (FeedPageLoader2 builds it). The feed settings menu hands it to
 * its layout action (FeedSettingsScreen, BranchedAction).
 */
package unnamed

data class FeedFilter(val items: Collection<*>?, val following: Boolean)
