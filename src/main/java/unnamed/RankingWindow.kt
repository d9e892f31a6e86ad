/*
 * The span of Wavlake's trending rankings, in days, as the rankings request takes it (days=...),
 * and its label, which the music page's top-charts titles show lowercased (ArtistPageContent's
 * LabeledOption; the label is a reading).
 */
package unnamed

enum class RankingWindow(@JvmField val days: Long, @JvmField val label: String) {
    WEEK(7L, "Week"),
}
