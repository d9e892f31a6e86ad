/*
 * Runs RelayListExporter for each kind byte, then reads each written file back with
 * RelayConfigs.readConfig to check that the file name and format match. The export writes to the
 * global RelayConfigs.configDirectory, so each test sets it or leaves it null, and the After
 * method clears it again.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

/** Keeping relay lists: each kind of RelayListExporter writes its file in RelayConfigs.configDirectory, in the form readConfig reads back. */
class RelayListExporterTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own temporary directory,
     * which reset deletes.
     */
    private val dir = kotlin.io.path.createTempDirectory("relay-lists").toFile()

    @After
    fun reset() {
        RelayConfigs.configDirectory = null
        dir.deleteRecursively()
    }

    @Suppress("UNCHECKED_CAST")
    private fun export(data: Map<String, Any?>, kind: Int) = runBlocking {
        (RelayListExporter(data, null, kind.toByte()) as suspend CoroutineScope.() -> Any?).invoke(CoroutineScope(EmptyCoroutineContext))
    }

    @Test
    fun eachKindWritesItsOwnFile() {
        RelayConfigs.configDirectory = dir
        val lists = mapOf("npub1a" to listOf("wss://one.example", "wss://two.example"))
        // Kinds 4 and 9 both write server_lists.json. Each file is deleted before its export, so
        // every check reads only the write it just made.
        for ((kind, name) in listOf(0 to "dm_relay_lists.json", 1 to "outbox_relays.json", 3 to "relay_lists.json", 4 to "server_lists.json", 9 to "server_lists.json")) {
            File(dir, name).delete()
            export(lists, kind)
            assertEquals(name, lists, RelayConfigs.readConfig(File(dir, name)))
        }
        // Kind 2 with an empty map writes an empty JSON object to profiles.json.
        export(emptyMap(), 2)
        assertEquals("{}", File(dir, "profiles.json").readText())
    }

    @Test
    fun withoutAConfigDirectoryNothingIsWritten() {
        // configDirectory is left unset here, so the export must create no file in the temporary
        // directory.
        export(mapOf("npub1a" to listOf("wss://one.example")), 0)
        assertFalse(File(dir, "dm_relay_lists.json").exists())
    }
}
