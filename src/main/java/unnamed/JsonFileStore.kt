/*
 * A small JSON file of string lists by key: list_publish_bases.json in the app's support directory
 * holds, for each "kind:account", the entries of the list this device published last.
 * RelayListPublisher.postWithBases records a list there when it publishes it, and syncMediaServers
 * reads it to tell the relays' copy from the one this device sent. Reads and writes hold the
 * JsonFileStore class lock, so two writers never interleave on the file; a missing or unreadable
 * file reads as empty.
 */
package unnamed

import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class JsonFileStore(@JvmField val file: File) {
    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))

    /** The entries stored under [key], or null when none are. */
    operator fun get(key: String): List<String>? = synchronized(JsonFileStore::class) { read()[key] }

    /** Stores [entries] under [key], keeping the other keys. */
    fun put(key: String, entries: List<String>) {
        synchronized(JsonFileStore::class) {
            val bases = read() + (key to entries)
            file.parentFile?.mkdirs()
            file.writeText(json.encodeToString(serializer, bases))
        }
    }

    private fun read(): Map<String, List<String>> =
        runCatching { json.decodeFromString(serializer, file.readText()) }.getOrElse { emptyMap() }
}
