/*
 * Reads the stored value, applies transform on the given context, writes the result back only if
 * it differs, and returns it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class UpdateDataJob(
    private val store: DataStoreHolder,
    private val context: CoroutineContext,
    private val transform: suspend (Any?) -> Any?,
) {

    suspend fun run(): Any? {
        // The check below compares the value against the hash recorded by this read.
        val data = store.readData(true, DataStoreVersionSync(store, null, 3))
        val newData = withContext(context) { transform(data.value) }
        // The hash taken on read must still match: stored values may not be mutated in place.
        check((data.value?.hashCode() ?: 0) == data.hash) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
        // An equal result skips the write, so a transform that returns its input costs no write.
        if (data.value != newData) {
            store.writeData(newData, true)
        }
        return newData
    }
}
