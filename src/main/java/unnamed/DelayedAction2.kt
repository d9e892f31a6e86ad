/*
 * Gates one callback on a flag. run fires it at once only when neither delayed nor suppressed is
 * set, while runDelayed fires it after two seconds only when delayed is set.
 */
package unnamed

import kotlinx.coroutines.delay

/** Runs [action] right away or after a fixed delay, depending on [delayed]. */
class DelayedAction2(
    private val delayed: Boolean,
    private val action: () -> Unit
) {
    /** Runs the action at once unless [suppressed] or [delayed] is set. */
    suspend fun run(suppressed: Boolean) {
        if (!suppressed && !delayed) {
            action()
        }
    }

    /** Runs the action after 2 seconds when [delayed] is set; does nothing otherwise. */
    suspend fun runDelayed() {
        if (!delayed) return
        delay(2000L)
        action()
    }
}
