/*
 * Where a notes widget's feed comes from, stored by name under "feed.source" (FeedSettingsParser):
 * the people the account follows, or the notes that mention it. Its id is that name (the key
 * SelectorAction mode 0 selects).
 */
package unnamed

enum class FeedSource {
    FOLLOWING, MENTIONS;

    @JvmField val id: String = name
}
