/*
 * The permit that downloads larger than 50 MiB share (BlobImporter), so only one runs at a time.
 * A finished blob (CachedFile) keeps the permit until it is deleted.
 */
package unnamed

import java.util.concurrent.Semaphore

class SemaphoreHolder(permits: Int) {
    @JvmField val semaphore = Semaphore(permits)

    fun release() = semaphore.release()

    companion object {
        @JvmField val shared = SemaphoreHolder(1)
    }
}
