/*
 * A notes widget's feed settings as FeedSettingsParser reads them from the widget's stored
 * strings: the feed source, the row density and whether avatars show.
 */
package unnamed

data class FeedSettings(
    @JvmField val source: FeedSource,
    @JvmField val density: FeedDensity,
    @JvmField val showAvatars: Boolean,
)
