/*
 * Builds a DataSnapshot by loading the stored data and letting each pending request item write
 * into it through a collector that shares a mutex and a frozen flag. It then freezes the data and
 * stamps it with a hash checksum and the clock time.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SnapshotCollectorJob(
    private val holder: DataStoreHolder,
    private val version: DataStoreVersionSync,
    private val request: HttpRequest,
) {
    suspend fun collect(): DataSnapshot {
        val mu = Mutex()
        val frozen = BooleanHolder()
        val snap = Accumulator().also { it.value = holder.load(true, version).data }
        val collector = SnapshotCollector(mu, frozen, snap, holder)
        request.data?.forEach { it.collect(collector) }
        request.data = null
        mu.withLock { frozen.value = true }
        val finalSnap = snap.value
        // A null final snapshot gives checksum 0.
        val checksum = finalSnap?.hashCode() ?: 0
        val timestamp = holder.clock().read().toInt()
        return DataSnapshot(checksum, timestamp, finalSnap)
    }
}
