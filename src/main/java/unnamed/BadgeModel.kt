/*
 * A badge with a count: SuspendTask3's kind 28 flashes the badge's highlight for 700 ms, unless
 * the count is zero.
 */
package unnamed

interface BadgeModel {
    fun count(): Int
}
