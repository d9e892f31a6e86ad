package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A note card's "Bookmark" entry (NoteActions builds it as SwitchLambda 7 over the app's PrivateListRepository and
 * the key of the note): the owner's kind 10003 list with the note's e tag goes to the relays, "Bookmarked" is posted
 * and the list kept in the repository reads the note as bookmarked.
 */
@RunWith(RobolectricTestRunner::class)
class NoteBookmarkActionTest {
    private val rig = LoopbackPublishing()
    private val note = "6".repeat(64)

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    @Test
    fun theNoteMenusBookmarkEntrySendsTheListWithTheNote() {
        val repository = PrivateListRepository(rig.loop.store, rig.loop.nostr)
        val toasts = ToastManager()
        val key = PrivateListRepository.bookmarkKey(note, 1, "a".repeat(64), emptyList())

        SwitchLambda(repository, key, toasts, 7.toByte()).invoke()

        val event = Json.parseToJsonElement(rig.frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(10003, event["kind"]!!.jsonPrimitive.int)
        assertEquals(rig.loop.owner, event["pubkey"]!!.jsonPrimitive.content)
        val tags = event["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }
        assertTrue(tags.toString(), listOf("e", note) in tags)
        fun banners() = toasts.messagesFlow.value.filterIsInstance<BannerMessage>().map { it.text }
        val deadline = System.currentTimeMillis() + 10_000
        while ("Bookmarked" !in banners() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val banners = banners()
        assertTrue(banners.toString(), "Bookmarked" in banners)
        assertEquals(BookmarkState.REMOVE, repository.classifyEvent(repository.listEventState.value, repository.ownerKeyState.value, key))
    }
}
