package unnamed

import com.jaldafen.relay.HavenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RelayListUpdaterTest {
    @Test
    fun serverTagsTakeMeshAdditionsAndDrops() {
        val tags = listOf(
            listOf("d", "x"),
            listOf("server", "https://blossom.example.com"),
            listOf("server", "fipsmesh://npubmac/"),
            listOf("server", "fipsmesh://npubold/"),
            listOf("server"),
            emptyList(),
        )
        val rebuilt = RelayListUpdater(listOf("npubphone", "npubmac", "npubold"), listOf("npubold"), 0).invoke(tags)
        // Plain servers first, then kept and added mesh servers (each once, dropped ones out), then the other non-empty tags but short server ones.
        assertEquals(
            listOf(
                listOf("server", "https://blossom.example.com"),
                listOf("server", "fipsmesh://npubmac/"),
                listOf("server", "fipsmesh://npubphone/"),
                listOf("d", "x"),
            ),
            rebuilt,
        )
        // A list with no routable https server left is not rebuilt at all.
        assertNull(RelayListUpdater(listOf("npubphone"), emptyList<String>(), 0).invoke(listOf(listOf("server", "https://localhost/"))))
    }

    @Test
    fun meshChangesAreAddedToTheConfig() {
        val config = HavenConfig(serverListAddMesh = setOf("npuba"), serverListDropMesh = setOf("npubb"))
        val updated = RelayListUpdater(listOf("npuba", "npubc"), listOf("npubd"), 1).invoke(config) as HavenConfig
        assertEquals(setOf("npuba", "npubc"), updated.serverListAddMesh)
        assertEquals(setOf("npubb", "npubd"), updated.serverListDropMesh)
    }
}
