/*
 * The clock that a DM relay connection (AnimationGroup's relay mode) reads: the current time in
 * milliseconds. DmSyncHelper resets the connection's start time from it before it sends the
 * subscriptions again after an AUTH. Written from those callers; no file held it.
 */
package unnamed

object ClockLambda : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
