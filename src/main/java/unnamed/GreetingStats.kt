/*
 * The greeting counts of one author's notes (NostrWebTask kind 7): notes that say GM and notes that
 * say pura vida, today (since local midnight) and in all. No file held it; it is written from that
 * caller.
 */
package unnamed

data class GreetingStats(
    @JvmField val gmToday: Int,
    @JvmField val gmTotal: Int,
    @JvmField val puraVidaToday: Int,
    @JvmField val puraVidaTotal: Int,
)
