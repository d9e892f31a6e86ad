/*
 * The update of FeedRepository.lastUpdateMillis by DmFileLoader kind 1: the later of the stored time
 * and [value], so the stored time never moves back (as lastRequestTime beside it). No file held it;
 * written from that use (a reading).
 */
package unnamed

import java.util.function.LongUnaryOperator

class LongUpdater(private val value: Long) : LongUnaryOperator {
    override fun applyAsLong(operand: Long): Long = maxOf(operand, value)
}
