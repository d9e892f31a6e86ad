package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.TimeUnit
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Bookmarking a note (NostrActionJob kind 0 over BookmarkSaver and BookmarkWriter): the owner's kind 10003 list with
 * the note's e tag goes to the relays, "Saved for later" is posted and the caller is told; saving it again finds it in
 * the list: "Already in your bookmarks".
 */
@RunWith(RobolectricTestRunner::class)
class NostrActionJobTest {
    private val rig = LoopbackPublishing()
    private val loop = rig.loop
    private val note = "5".repeat(64)

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    private fun banners(toasts: ToastManager) = toasts.messagesFlow.value.filterIsInstance<BannerMessage>().map { it.text }

    @Test
    fun aNoteIsBookmarkedOnceAndThenFoundInTheList() {
        val toasts = ToastManager()
        val saver = BookmarkSaver(loop.nostr, true, PrivateListRepository(loop.store, loop.nostr), toasts)
        var done = 0
        saver.saving.value = true

        runBlocking { NostrActionJob(saver, note, false, { done++ }, 0.toByte()).invoke(null) }

        assertFalse(saver.saving.value)
        assertNull(saver.error.value)
        assertEquals(1, done)
        assertTrue(banners(toasts).toString(), "Saved for later" in banners(toasts))
        val event = Json.parseToJsonElement(rig.frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(10003, event["kind"]!!.jsonPrimitive.int)
        assertEquals(loop.owner, event["pubkey"]!!.jsonPrimitive.content)
        val tags = event["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }
        assertTrue(tags.toString(), listOf("e", note) in tags)

        // Again: the kept list holds the note, so it is not signed again.
        runBlocking { NostrActionJob(saver, note, false, { done++ }, 0.toByte()).invoke(null) }
        assertEquals(2, done)
        assertTrue(banners(toasts).toString(), "Already in your bookmarks" in banners(toasts))
    }

    @Test
    fun aPrivateBookmarkIsSealedToTheOwnerAndThenFoundInThePrivateEntries() {
        val toasts = ToastManager()
        val saver = BookmarkSaver(loop.nostr, true, PrivateListRepository(loop.store, loop.nostr), toasts)
        var done = 0

        runBlocking { NostrActionJob(saver, note, true, { done++ }, 0.toByte()).invoke(null) }

        assertNull(saver.error.value)
        assertEquals(1, done)
        assertTrue(banners(toasts).toString(), "Saved privately" in banners(toasts))
        val event = Json.parseToJsonElement(rig.frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(10003, event["kind"]!!.jsonPrimitive.int)
        // The note is in no public tag, only in the content sealed to the owner.
        val tags = event["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }
        assertFalse(tags.toString(), listOf("e", note) in tags)
        val sealed = event["content"]!!.jsonPrimitive.content
        val plain = runBlocking { MuteListManager.decrypt(loop.nostr, loop.owner, sealed, false) } as String
        assertEquals(listOf(listOf("e", note)), Json.parseToJsonElement(plain).jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } })

        // Again: the kept list's private entries hold the note.
        runBlocking { NostrActionJob(saver, note, true, { done++ }, 0.toByte()).invoke(null) }
        assertEquals(2, done)
        assertTrue(banners(toasts).toString(), "Already in your private bookmarks" in banners(toasts))
    }

    /**
     * Kind 5: the pending item goes to the coordinator as a clear (flag set) or a dismissal, and the state is emptied,
     * also with no coordinator; with no item nothing is sent.
     */
    @Test
    fun aPendingItemIsSentAsAClearOrADismissalAndThenEmptied() {
        val item = object : PendingItem {}
        val coordinator = PreloadCoordinator()
        val state = mutableStateOf<PendingItem?>(item)

        runBlocking { NostrActionJob(state, true, coordinator).invoke(null) }
        assertNull(state.value)
        val cleared = coordinator.actions.tryReceive().getOrNull() as ClearPrimaryShortcutsCompleted
        assertSame(item, cleared.item)

        state.value = item
        runBlocking { NostrActionJob(state, false, coordinator).invoke(null) }
        assertNull(state.value)
        assertSame(item, (coordinator.actions.tryReceive().getOrNull() as DismissedState).item)

        // Nothing pending: nothing is sent.
        runBlocking { NostrActionJob(state, true, coordinator).invoke(null) }
        assertTrue(coordinator.actions.tryReceive().isFailure)

        // No coordinator: the action is dropped, the item still cleared.
        state.value = item
        runBlocking { NostrActionJob(state, false, null).invoke(null) }
        assertNull(state.value)
    }
}
