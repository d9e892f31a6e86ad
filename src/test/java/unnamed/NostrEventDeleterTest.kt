package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.service.NostrEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Deleting your own events (NostrEventDeleter over NostrService): one kind 5 tags every own local
 * event, and they and the user's profile entries are dropped; when nothing can be signed, nothing
 * is dropped.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NostrEventDeleterTest {
    private val rig = LoopbackPublishing()
    private val loop = rig.loop
    private val published = rig.frames

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        rig.setUp()
    }

    @After
    fun tearDown() {
        rig.tearDown()
        Dispatchers.resetMain()
    }

    private fun event(id: String, pubkey: String, kind: Int) =
        NostrEvent(id, pubkey, 1_000L, kind, listOf(listOf("p", loop.owner)), "note $id", "")

    /** Seeds the local store: two own notes, one own reaction (a kind not searched) and another author's note. */
    private fun seed(): List<NostrEvent> {
        val me = loop.nostr.resolveActiveNpub()
        val mine = listOf(event("a".repeat(64), me, 1), event("b".repeat(64), me, 1063))
        loop.nostr.cachedEvents = mine + event("c".repeat(64), me, 7) + event("d".repeat(64), "someone", 1)
        loop.nostr.localState.value = OwnEventsState(myEvents = mine + event("e".repeat(64), me, 1))
        loop.nostr.profilesFlow.value = mapOf(
            "${loop.owner} main" to FeedProfile(pubkey = loop.owner, name = "me"),
            "someone main" to FeedProfile(pubkey = "someone", name = "other"),
        )
        return mine
    }

    @Test
    fun oneDeletionTagsEveryOwnLocalEventAndTheyAreDropped() {
        val mine = seed()
        val count = runBlocking { NostrEventDeleter(loop.nostr, loop.owner) }

        assertEquals(2, count)
        val deletion = Json.parseToJsonElement(published.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(5, deletion["kind"]!!.jsonPrimitive.int)
        // The signer may add its proof-of-work nonce; the rest are the deletion's own tags.
        val tags = deletion["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }.filter { it[0] != "nonce" }
        assertEquals(listOf(listOf("e", mine[0].id), listOf("e", mine[1].id), listOf("k", "1"), listOf("k", "1063")), tags)
        assertEquals(listOf("e".repeat(64)), loop.nostr.localState.value.myEvents.map { it.id })
        assertEquals(setOf("someone main"), loop.nostr.profilesFlow.value.keys)
    }

    @Test
    fun nothingIsDroppedWhenTheDeletionCannotBeSigned() {
        seed()
        // No key is stored for the owner any more, so the kind 5 can't be signed.
        CredentialStore2.prefs = loop.context.getSharedPreferences("no_credentials", 0)
        val count = runBlocking { NostrEventDeleter(loop.nostr, loop.owner) }

        assertEquals(0, count)
        assertEquals(3, loop.nostr.localState.value.myEvents.size)
        assertEquals(2, loop.nostr.profilesFlow.value.size)
    }
}
