/*
 * Drives RepostSigner directly over a loopback publishing rig, whose setup and teardown wrap each
 * test. Each test first seeds the feed's state flows to look like an optimistic repost is already
 * in place. The success test reads the frame the write relay received. The rollback test checks
 * the restored state, then waits to confirm that no frame arrives.
 */
package unnamed

import com.jaldafen.data.model.NoteStats
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reposting a note (RepostSigner): a kind-6 repost naming the note in its e tag, signed for the
 * account and sent to the write relay, which answers OK; signed under another account's lock,
 * nothing is sent and the optimistic repost (pending mark, count) is rolled back.
 */
@RunWith(RobolectricTestRunner::class)
class RepostSignerTest {
    private val rig = LoopbackPublishing()
    private val loop = rig.loop
    private val frames = rig.frames
    /**
     * A 64-character hex string, the length of an event id; the same string serves as the pending
     * mark in trustedPubkeys and as the key in seenIds.
     */
    private val noteId = "ab".repeat(32)

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    /**
     * Writes through the repository's flows by casting them to MutableStateFlow, and seeds a
     * repost count of 3 so that a rollback shows up as a drop to 2.
     */
    @Suppress("UNCHECKED_CAST")
    private fun optimistic(feed: FeedRepository) {
        (feed.trustedPubkeys as MutableStateFlow<Set<String>>).value = setOf(noteId)
        (feed.seenIds as MutableStateFlow<Map<String, NoteStats>>).value = mapOf(noteId to NoteStats(repostCount = 3))
    }

    @Test
    fun theRepostIsSignedAndSentToTheWriteRelay() {
        val feed = walletTestFeed(loop.context, loop.store, loop.nostr)
        optimistic(feed)
        // The lock carries the loop owner's own npub and hex key, so the signing account matches
        // the one the rig publishes for.
        val lock = PostingAccount.Lock(HavenBridge.encodeNpub(loop.owner)!!, loop.owner)
        runBlocking { RepostSigner(feed, noteId, lock)() }

        // Waits up to 10 s for one frame; element 1 of the ["EVENT", {...}] array is the signed
        // event object.
        val event = Json.parseToJsonElement(frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(6, event["kind"]!!.jsonPrimitive.int)
        assertEquals(loop.owner, event["pubkey"]!!.jsonPrimitive.content)
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        assertEquals(noteId, tags.first { it[0] == "e" }[1])
        // A note the repository doesn't hold: no p tag, no k tag.
        assertFalse(tags.any { it[0] == "p" || it[0] == "k" })
        @Suppress("UNCHECKED_CAST")
        assertEquals(3, (feed.seenIds.value as Map<String, NoteStats>)[noteId]!!.repostCount)
    }

    @Test
    fun underAnotherAccountsLockTheOptimisticRepostIsRolledBack() {
        val feed = walletTestFeed(loop.context, loop.store, loop.nostr)
        optimistic(feed)
        // The second colon-separated part of the generated pair is used as the other account's hex
        // key, which differs from the owner's.
        val other = HavenBridge.generateKeyPair()!!.split(":")[1]
        runBlocking { RepostSigner(feed, noteId, PostingAccount.Lock(HavenBridge.encodeNpub(other)!!, other))() }

        @Suppress("UNCHECKED_CAST")
        assertFalse(noteId in (feed.trustedPubkeys.value as Set<String>))
        @Suppress("UNCHECKED_CAST")
        assertEquals(2, (feed.seenIds.value as Map<String, NoteStats>)[noteId]!!.repostCount)
        // A poll that finds nothing for 1.5 s shows that no event reached the relay.
        assertNull(frames.poll(1500, TimeUnit.MILLISECONDS))
    }
}
