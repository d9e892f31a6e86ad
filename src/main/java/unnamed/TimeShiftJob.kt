/*
 * run reads the dispatcher from owner when it is called, not at construction.
 */
package unnamed

/** Passes [durationMs] to the owner's dispatcher, as the second argument unless [forward], else as the first. */
class TimeShiftJob(private val forward: Boolean, private val owner: ViewNode, private val durationMs: Long) {

    suspend fun run() {
        val dispatcher = owner.dispatcher
        // For example, durationMs 500 gives estimateFee(0, 500), or estimateFee(500, 0) when
        // forward is true.
        val timeSource = if (!forward) dispatcher.estimateFee(0L, durationMs) else dispatcher.estimateFee(durationMs, 0L)
    }
}
