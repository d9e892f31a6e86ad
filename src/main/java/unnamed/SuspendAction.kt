/*
 * A suspending action that a flow's values set off (SuspendTask2 6 runs it on each emission) or a
 * launched block runs once (SuspendTask 27 invokes it): perform does its work and returns once it
 * is done; invoke is the same.
 */
package unnamed

fun interface SuspendAction {
    suspend fun perform()

    suspend operator fun invoke() = perform()
}
