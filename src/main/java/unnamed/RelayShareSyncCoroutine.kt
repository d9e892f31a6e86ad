/*
 * Applies a requested share-relay flag to the mesh client when it differs from the flag held in
 * the stored config.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RelayShareSyncCoroutine(
    private val syncer: FipsMeshSyncer,
    private val shareRelay: Boolean,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Reads the flow's current value once, without collecting it, so later changes are not
        // awaited.
        val desiredRelay =
            syncer.configStore.configFlow.value.fipsShareRelay
        // Only touch the mesh when the stored setting differs from the requested one.
        if (desiredRelay != shareRelay) {
            val fipsClient = syncer.bridgeScope
            // The client call runs on the IO dispatcher, and invoke suspends until it returns.
            withContext(Dispatchers.IO) {
                fipsClient.applyShareRelay(shareRelay)
            }
        }
    }
}
