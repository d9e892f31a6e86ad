/*
 * The blob-to-note index store: for each blob hash, the note that first carried it
 * (BlobNoteIndexStore$Entry), kept in blob_note_index.json under the app's files directory
 * (written by VaultCoroutine.saveIndex through [writer]). [entries] publishes the index to
 * observers (the gallery recombines its items on every change); [state] tells whether the file
 * has been read yet, and is the same object that FeedRepository shares as [connectionState].
 * [resume] reads the file once, under the writer's lock (OwnerContinuation is its frame).
 */
package unnamed

import android.content.Context
import com.jaldafen.data.local.`BlobNoteIndexStore$Entry`
import com.jaldafen.data.local.`BlobNoteIndexStore$Persisted`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class DatabaseHolder(context: Context) {
    val writer = BlobNoteIndexWriter(context.filesDir, Json { ignoreUnknownKeys = true })

    private val entriesState = MutableStateFlow<Map<String, `BlobNoteIndexStore$Entry`>>(emptyMap())
    val entries: StateFlow<Map<String, `BlobNoteIndexStore$Entry`>> = entriesState.asStateFlow()

    private val loaded = MutableStateFlow(false)
    /** True once the index file has been read (or found missing or unreadable). */
    val state: StateFlow<Boolean> = loaded.asStateFlow()
    /** The same object as [state], a field so that FeedRepository (Java) shares it. */
    @JvmField
    val connectionState: StateFlow<Boolean> = state

    /** Reads the index file into [entries] the first time; later calls return at once. */
    suspend fun resume() {
        writer.mutex.withLock {
            if (loaded.value) return
            val read = withContext(Dispatchers.IO) {
                try {
                    if (!writer.file.exists()) null
                    else writer.json.decodeFromString(
                        @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
                        (`BlobNoteIndexStore$Persisted`.`$serializer`.INSTANCE as KSerializer<`BlobNoteIndexStore$Persisted`>),
                        writer.file.readText()
                    )
                } catch (e: Exception) {
                    // An unreadable index starts empty; the next save replaces it.
                    null
                }
            }
            @Suppress("UNCHECKED_CAST")
            read?.entries?.let { writer.entries.putAll(it as Map<String, `BlobNoteIndexStore$Entry`>) }
            entriesState.value = HashMap(writer.entries)
            loaded.value = true
        }
    }
}
