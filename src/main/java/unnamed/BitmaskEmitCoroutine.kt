/*
 * Emits to a collector every value held in a bit state: first any explicit words, then the
 * position of each set bit in two 64-bit masks, lowest bit first.
 */
package unnamed

class BitmaskEmitCoroutine(
    private val state: BitState,
) {
    suspend fun emitAll(collector: FlowCollector2) {
        val bitmaskState = state
        val words = bitmaskState.words
        if (words != null) {
            for (bits in words) {
                collector.emit(bits)
            }
        }
        // Each set bit of the two masks is emitted as an offset from base.
        if (bitmaskState.headBits != 0L) {
            for (bit in 0 until 64) {
                if (bitmaskState.headBits and (1L shl bit) != 0L) {
                    collector.emit(bitmaskState.base + bit)
                }
            }
        }
        // tailBits covers the next 64 offsets, so with base 100, bit 3 of tailBits emits 167.
        if (bitmaskState.tailBits == 0L) return
        for (bit in 0 until 64) {
            if (bitmaskState.tailBits and (1L shl bit) != 0L) {
                collector.emit(bitmaskState.base + bit + 64L)
            }
        }
    }
}
