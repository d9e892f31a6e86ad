/*
 * A publish that failed with a message meant for the user: PostNoteJob shows its message as it
 * is. No file held it; it is written from that caller.
 */
package unnamed

class PublishException(message: String) : Exception(message)
