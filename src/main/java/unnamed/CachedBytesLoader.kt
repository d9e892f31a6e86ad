/*
 * Keeps one downloaded payload in memory with the key it was fetched for, and returns it again for
 * a repeat request with that key. Any other key clears the cache and downloads through
 * BlobDownloader. It then stores the new payload and publishes its key on cacheState.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Process-wide cache of the most recently loaded bytes, keyed by a single key.
 * Loads are serialized by a mutex, so only one runs at a time.
 */
object CachedBytesLoader {
    @Volatile private var cachedKey: String? = null
    @Volatile private var cachedBytes: ByteArray? = null
    private val mutex = Mutex()
    private val _cacheState = MutableStateFlow<String?>(null)
    val cacheState: StateFlow<String?> = _cacheState

    suspend fun loadBytes(
        context: Context,
        key: String,
        expectedSize: Long,
        onProgress: ((Long, Long) -> Unit)?
    ): ByteArray? = mutex.withLock {
        val bytes = cachedBytes
        if (bytes != null && cachedKey == key) {
            // A cache hit reports complete progress at once, for example 1024 of 1024 bytes.
            onProgress?.invoke(bytes.size.toLong(), bytes.size.toLong())
            return@withLock bytes
        }
        // Clearing before the download means that if the download throws, nothing stays cached and
        // cacheState stays null.
        cachedKey = null
        cachedBytes = null
        _cacheState.value = null
        val result = BlobDownloader.download(context, key, expectedSize, true, onProgress).payload
        cachedKey = key
        cachedBytes = result
        _cacheState.value = key
        result
    }
}
