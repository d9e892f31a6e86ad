/*
 * The blob-to-note index kept on disk (VaultCoroutine.saveIndex): blob_note_index.json in
 * [directory], its entries (blob hash to the note that first carried it) guarded by [mutex], and the
 * Json that writes them.
 */
package unnamed

import com.jaldafen.data.local.`BlobNoteIndexStore$Entry`
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json

class BlobNoteIndexWriter(val directory: File, val json: Json) {
    /** The index file that saveIndex replaces as a whole. */
    val file = File(directory, "blob_note_index.json")
    val mutex = Mutex()
    /** Blob hash to index entry; read and written only while [mutex] is held. */
    val entries = HashMap<String, `BlobNoteIndexStore$Entry`>()
}
