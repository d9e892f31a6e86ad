/*
 * Checks RelayConfigs' file helpers and its tag readers. The file test points
 * RelayConfigs.configDirectory at a temporary folder, writes a JSON map of string lists and reads
 * it back, then shows that a file with the wrong shape and a missing file both read as an empty
 * map; the directory is reset to null after each test. The tag test feeds r, relay and server tags
 * and checks which URLs come out as read relays, write relays, all relays and servers.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class RelayConfigsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun reset() {
        RelayConfigs.configDirectory = null
    }

    @Test
    fun configFilesRoundTripAndUnreadableOnesReadAsEmpty() {
        val dir = File(folder.root, "relay_configs")
        RelayConfigs.configDirectory = dir
        val file = File(dir, "mirrors.json")
        // The directory is made on the first write.
        RelayConfigs.writeConfig(file, """{"mirrors":["wss://a.example","wss://b.example"],"media":[]}""")
        // The empty media list survives the round trip as a key with an empty list.
        assertEquals(mapOf("mirrors" to listOf("wss://a.example", "wss://b.example"), "media" to emptyList()), RelayConfigs.readConfig(file))

        // Written directly, not through writeConfig; one value that is not a list makes the whole
        // read empty, not just that key.
        file.writeText("""{"mirrors":"not a list"}""")
        assertEquals(emptyMap<String, List<String>>(), RelayConfigs.readConfig(file))
        assertEquals(emptyMap<String, List<String>>(), RelayConfigs.readConfig(File(dir, "missing.json")))
    }

    @Test
    fun relayAndServerTagsAreExtracted() {
        val tags = listOf(
            listOf("r", "wss://both.example"),
            listOf("r", "wss://read.example", "read"),
            listOf("r", "wss://write.example", "write"),
            listOf("relay", "wss://both.example"),
            listOf("r", "ws://plain.example"),
            listOf("r", "wss://bad example"),
            listOf("r"),
            listOf("server", "https://blossom.example"),
            listOf("server", "https://blossom.example"),
        )
        // NIP-65: no marker means both; only wss URLs without spaces count.
        val (read, write) = RelayConfigs.readWriteRelays(tags)
        assertEquals(listOf("wss://both.example", "wss://read.example"), read)
        assertEquals(listOf("wss://both.example", "wss://write.example"), write)
        // relayUrls keeps first-seen order and lists a URL named by both an r tag and a relay tag
        // only once.
        assertEquals(listOf("wss://both.example", "wss://read.example", "wss://write.example"), RelayConfigs.relayUrls(tags))
        // serverUrls keeps duplicates as they appear.
        assertEquals(listOf("https://blossom.example", "https://blossom.example"), RelayConfigs.serverUrls(tags))
    }
}
