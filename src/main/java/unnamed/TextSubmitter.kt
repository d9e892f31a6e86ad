/*
 * Sends a text somewhere (a reply, a message): SuspendTask3's kind 1 submits the text and waits
 * for the submission to finish, discarding its result.
 */
package unnamed

interface TextSubmitter {
    suspend fun submit(text: String): Any?
}
