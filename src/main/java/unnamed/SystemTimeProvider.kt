/*
 * The system clock as a function (milliseconds since the epoch), the clock BlossomPresenceStore
 * stamps presence entries with. No file held it; it is written from its caller.
 */
package unnamed

object SystemTimeProvider : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
