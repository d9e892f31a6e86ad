/*
 * Runs the post action stored under a key: SuspendTask3's kind 9 hands it the key and waits for
 * the action to finish.
 */
package unnamed

interface PostActions {
    suspend fun handle(key: String)
}
