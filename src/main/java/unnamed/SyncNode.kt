/*
 * A sync node that runs its actions as tasks: launchTask starts a task in the node's own scope,
 * and perform carries out one action (a SyncNodeTask runs perform for the action it was built
 * with; StateActionTask case 13).
 */
package unnamed

interface SyncNode {
    fun launchTask(task: SyncNodeTask)

    suspend fun perform(action: SyncNodeAction)
}
