/* How tightly a notes widget lays out its rows, stored by name under "feed.density". */
package unnamed

enum class FeedDensity { COMFORTABLE, COMPACT }
