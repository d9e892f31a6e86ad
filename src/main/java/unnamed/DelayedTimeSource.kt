/*
 * Adapts the holder's animation and dispatch calls to sr6, returning zero from both methods while
 * disabled.
 */
package unnamed

/**
 * Forwards leftover deltas to [source] while [enabled]. [M0] returns the part of
 * the given value that [source] did not consume; [x0] dispatches the remaining
 * delta unless [source] is busy.
 */
class DelayedTimeSource(val source: CoroutineContextHolder, var enabled: Boolean) : sr6 {

    override suspend fun M0(consumed: Long, available: Long): Duration {
        // While source is animating nothing counts as consumed, so all of available is returned.
        return Duration(if (enabled) Duration.subtract(available, if (source.isAnimating) 0L else source.animate(available).value) else 0L)
    }

    override fun x0(type: Int, consumed: Long, available: Long): Long {
        var delta = available
        if (!enabled) return 0L
        val n = source
        // A busy target consumes nothing.
        if (n.target.isBusy()) return 0L
        return n.toOffset(n.flip(n.target.dispatch(n.flip(n.project(delta)))))
    }
}
