/*
 * A suspending action that a flow's values set off (SuspendTask2 6 runs it on each emission):
 * perform does its work and returns once it is done.
 */
package unnamed

fun interface SuspendAction {
    suspend fun perform()
}
