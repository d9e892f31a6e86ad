package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.ImportJobs
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigFlowSwitchTest {

    private fun emitted(stage: Int, value: Any?): List<Any?> = runBlocking {
        val out = ArrayList<Any?>()
        ConfigFlowSwitch(FlowCollector { out.add(it) }, stage.toByte()).emit(value)
        out
    }

    private fun note(id: String, kind: Int, vararg tags: List<String>) =
        FeedNote(id, "pk", "", tags.toList(), Date(0), kind)

    @Test
    fun threadIdsCollectParentsAndRoots() {
        val notes = listOf(
            // Marked NIP-10 reply: root and reply tags.
            note("a", 1, listOf("e", "root1", "", "root"), listOf("e", "parent1", "", "reply")),
            // Positional form: the first unmarked e tag is the root, the last the parent; a
            // mention counts for neither.
            note("b", 1, listOf("e", "root2"), listOf("e", "m", "", "mention"), listOf("e", "parent2")),
            // A NIP-22 comment: its root is the uppercase E tag, its parent the first e tag.
            note("c", 1111, listOf("E", "root3"), listOf("e", "parent3")),
            // A note of its own is its thread's root.
            note("d", 1),
        )
        assertEquals(
            listOf(setOf("parent1", "root1", "parent2", "root2", "parent3", "root3", "d")),
            emitted(6, notes),
        )
    }

    @Test
    fun widerNetworkJobAndFullCopyFlags() {
        val jobs = ImportJobs(listOf(ImportJobs.Job("setup", "running"), ImportJobs.Job("wider_network", "done")))
        assertEquals(listOf(false), emitted(7, jobs))
        assertEquals(listOf(true), emitted(7, ImportJobs(listOf(ImportJobs.Job("wider_network", "running")))))
        assertEquals(listOf(false), emitted(7, null))
        // An unset keep-full-copy counts as on; one set off counts only with the shared relay.
        assertEquals(listOf(true), emitted(25, HavenConfig()))
        assertEquals(listOf(false), emitted(25, HavenConfig(keepFullCopy = false)))
        assertEquals(listOf(true), emitted(25, HavenConfig(keepFullCopy = false, fipsShareRelay = true)))
        // Only a true flag passes the final branch.
        assertEquals(listOf(true), emitted(99, true))
        assertEquals(emptyList<Any?>(), emitted(99, false))
    }

    @Test
    fun blockedForActiveAccountJoinsPublicAndPrivateLists() {
        val config = HavenConfig(
            ownerNpub = "owner",
            activeAccountNpub = "alt",
            blockedNpubs = listOf("global"),
            blockedNpubsPerAccount = mapOf("alt" to listOf("x", "y")),
            privateBlockedNpubsPerAccount = mapOf("alt" to listOf("y", "z"), "owner" to listOf("o")),
        )
        assertEquals(listOf(listOf("x", "y", "z")), emitted(0, config))
        // The owner without a list of its own reads the global list, and its private one.
        assertEquals(listOf(listOf("global", "o")), emitted(21, config.copy(activeAccountNpub = null)))
        // The config with its mesh settings survives the JSON it is kept in.
        val json = Json { encodeDefaults = true }
        val saved = json.encodeToString(HavenConfig.serializer(), config.copy(fipsPeers = listOf("p")))
        assertEquals(config.copy(fipsPeers = listOf("p")), json.decodeFromString(HavenConfig.serializer(), saved))
    }
}
