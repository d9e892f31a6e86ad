/*
 * One line of the app's log as the log view shows it (ValueMapper 9 formats it with its secrets
 * hidden, 11 keys it by id): its id, the tag it was logged under and its message. No file held
 * it; it is written from those callers.
 */
package unnamed

data class LogLine(
    @JvmField val id: Long,
    @JvmField val tag: String,
    @JvmField val message: String,
)
