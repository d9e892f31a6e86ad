/*
 * The shared throw of a failed step (BackupMenuAction kind 5, the media restore with nothing
 * restored): show throws an IllegalStateException with the message, which the file job shows as
 * its "Error: ..." status.
 */
package unnamed

object ErrorMessages {
    @JvmStatic
    fun show(message: String): Nothing = throw IllegalStateException(message)
}
