package unnamed

import com.jaldafen.data.local.`EngagementTracker$InteractionState`
import com.jaldafen.records.serializerOf
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The engagement interaction state's JSON file: saved and read back, and the empty state for an unreadable file. */
class InteractionStateStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val empty = `EngagementTracker$InteractionState`(emptySet<String>(), emptyMap<String, Any>(), emptyMap<String, Any>(), emptySet<String>())

    @Suppress("UNCHECKED_CAST")
    @Test
    fun readsTheSavedStateAndFallsBackToEmpty() {
        InteractionStateStore.dataDir = folder.root
        val state = `EngagementTracker$InteractionState`(setOf("e1"), mapOf("z" to 21), emptyMap<String, Any>(), setOf("r1"))
        // A key's slashes can't reach a subdirectory, and an empty key is the owner's file.
        val file = InteractionStateStore.fileFor("a/b")
        assertEquals("interaction_state_a_b.json", file.name)
        assertEquals("interaction_state_owner.json", InteractionStateStore.fileFor("").name)
        file.writeText(InteractionStateStore.json.encodeToString(serializerOf(`EngagementTracker$InteractionState`::class.java) as KSerializer<Any?>, state))
        assertEquals(state, InteractionStateStore.load("a/b"))

        // A missing file, an unreadable one and a JSON null all give the empty state.
        assertEquals(empty, InteractionStateStore.load("missing"))
        file.writeText("{not json")
        assertEquals(empty, InteractionStateStore.load("a/b"))
        file.writeText("null")
        assertEquals(empty, InteractionStateStore.load("a/b"))
    }
}
