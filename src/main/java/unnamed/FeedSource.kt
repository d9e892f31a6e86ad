/*
 * Where a notes widget's feed comes from, stored by name under "feed.source" (FeedSettingsParser):
 * the people the account follows, or the notes that mention it.
 */
package unnamed

enum class FeedSource { FOLLOWING, MENTIONS }
