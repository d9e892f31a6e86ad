/*
 * The clock of device linking, in seconds since the epoch (the hello's timestamp, the ack's check,
 * and the idle timeout that the link view model compares with 120). No file held it; it is written
 * from its callers.
 */
package unnamed

object DeviceLinkClock {
    /** Now, in whole seconds since the epoch. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis() / 1000L
}
