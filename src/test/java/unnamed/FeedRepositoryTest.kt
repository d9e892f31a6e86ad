/*
 * Holds two FeedRepository tests built on walletTestServices and walletTestFeed. The first sets
 * feedNotes by hand in GLOBAL mode and mutes an author twice. It then checks the remaining notes,
 * the config's per-account block list and the repository's block queries, and finally unblocks.
 * The second uses the LoopbackPublishing rig to toggle one reaction on and then off. It follows
 * the reaction through the optimistic state, the reaction count, InteractionStateStore's saved
 * likes and the signed events that reach the relay, idling the main looper with idleMainUntil
 * while it waits.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import android.os.Looper
import java.time.Duration
import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun mutingAnAuthorBlocksThemForTheAccountAndDropsTheirNotes() {
        val (config, nostr) = walletTestServices(context)
        val owner = HavenBridge.encodeNpub("11".repeat(32))!!
        config.publishConfig(HavenConfig(ownerNpub = owner, globalShowsEveryone = true))
        val repository = walletTestFeed(context, config, nostr)
        repository.setFeedMode(FeedMode.GLOBAL)
        val noisy = "22".repeat(32)
        val friend = "33".repeat(32)
        // The notes are set directly on the flow, so no relay takes part in this test.
        repository.feedNotes.value = listOf(
            FeedNote("n1", noisy, "spam", emptyList(), Date(1_000), 1),
            FeedNote("n2", friend, "hello", emptyList(), Date(2_000), 1),
            FeedNote("n3", noisy, "more spam", emptyList(), Date(3_000), 1),
        )

        repository.muteAuthor(noisy)
        // Muting twice still leaves one entry, because the block list below holds the npub only
        // once.
        repository.muteAuthor(noisy)

        assertEquals(listOf("n2"), repository.feedNotes.value.map { it.id })
        // The config stores the block as an npub, while isBlocked and blockedPubkeys work with the
        // hex key.
        assertEquals(listOf(HavenBridge.encodeNpub(noisy)), config.configFlow.value.blockedForActiveAccount())
        assertTrue(repository.isBlocked(noisy))
        assertEquals(setOf(noisy), repository.blockedPubkeys())
        assertFalse(repository.isBlocked(friend))

        repository.unblockPubkey(noisy)
        assertFalse(repository.isBlocked(noisy))
        assertEquals(emptySet<String>(), repository.blockedPubkeys())
    }

    @Test
    fun aReactionShowsAtOnceCountsOnceIsSentAndIsSavedForTheAccountUntilTakenBack() {
        // The owner's key and the loopback write relay (OK for each EVENT) in the config.
        val rig = LoopbackPublishing().apply { setUp() }
        try {
            val ownerHex = rig.loop.owner
            val repository = walletTestFeed(context, rig.loop.store, rig.loop.nostr)
            // count reads n1's reactionCount from the stats in seenIds, or 0 when n1 has no entry.
            // saved reads the owner's stored liked ids, or an empty set.
            fun count() = (repository.seenIds.value as Map<*, *>)["n1"]?.let { (it as com.jaldafen.data.model.NoteStats).reactionCount } ?: 0
            fun saved() = (InteractionStateStore.load(ownerHex)?.likedEventIds as Set<*>?).orEmpty()
            // The first event of [kind] that reaches the relay (the send resumes on the main looper).
            fun sent(kind: Int): JsonObject {
                var found: JsonObject? = null
                idleMainUntil {
                    // Drains every queued frame and keeps the first event, read from index 1 of
                    // the frame array, whose kind matches.
                    found = generateSequence { rig.frames.poll() }.map { Json.parseToJsonElement(it).jsonArray[1].jsonObject }
                        .firstOrNull { it["kind"]!!.jsonPrimitive.int == kind }
                    found != null
                }
                // Fails the test when idleMainUntil ends without a matching frame.
                return found ?: throw AssertionError("no kind $kind reached the relay")
            }

            FeedRepository.`toggleReaction$default`(repository, "n1", "\uD83D\uDD25", null, null, 12)
            // reactingIds, myReactions and the count change before any relay answers.
            assertTrue("n1" in repository.reactingIds.value)
            assertEquals("\uD83D\uDD25", repository.myReactions.value["n1"]?.content)
            assertEquals(1, count())
            // The saved copy is written later, so the main looper is idled until it holds n1.
            idleMainUntil { "n1" in saved() }
            assertTrue("n1" in saved())
            // The reaction is signed and reaches the write relay.
            val reaction = sent(7)
            assertTrue(HavenBridge.verifyEvent(reaction.toString()))
            assertEquals(ownerHex, reaction["pubkey"]!!.jsonPrimitive.content)
            assertEquals("\uD83D\uDD25", reaction["content"]!!.jsonPrimitive.content)
            // The reaction's first tag points at the note n1.
            assertEquals("[\"e\",\"n1\"]", reaction["tags"]!!.jsonArray[0].toString())
            val id = reaction["id"]!!.jsonPrimitive.content
            // Once the send is done, myReactions holds the signed event's id, and the deletion
            // below must refer to that id.
            idleMainUntil { repository.myReactions.value["n1"]?.eventId == id }

            // The same emoji again takes it back: state, count and the saved copy, and a deletion of it is sent.
            FeedRepository.`toggleReaction$default`(repository, "n1", "\uD83D\uDD25", null, null, 12)
            assertFalse("n1" in repository.reactingIds.value)
            assertEquals(null, repository.myReactions.value["n1"])
            assertEquals(0, count())
            idleMainUntil { "n1" !in saved() }
            assertFalse("n1" in saved())
            // Once the undo toast's 3 s are over, a deletion of the reaction is sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // The deletion of kind 5 tags the reaction event's own id, not the note n1.
            assertEquals("[\"e\",\"$id\"]", sent(5)["tags"]!!.jsonArray[0].toString())
        } finally {
            // tearDown runs even when an assertion fails.
            rig.tearDown()
        }
    }
}
