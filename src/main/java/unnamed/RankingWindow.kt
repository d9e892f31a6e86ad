/*
 * The span of Wavlake's trending rankings, in days, as the rankings request takes it (days=...).
 */
package unnamed

enum class RankingWindow(@JvmField val days: Long) {
    WEEK(7L),
}
