package unnamed

import androidx.lifecycle.SavedStateHandle
import com.jaldafen.data.local.EmojiPaletteStore
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import android.os.Looper
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Writing and publishing a note: the composer's Post (PublishNoteAction over NoteComposerViewModel)
 * signs the kind 1 with its tags, hands it to the pending post, which sends it to the write relay
 * (a loopback relay answering OK); an account change while posting saves the note as a draft and
 * sends nothing. An edit is saved as a draft once the text has rested two seconds (the view model's
 * ComposerTask runs DelayedActionCoroutine's watchText and saveAfterDelay).
 */
@RunWith(RobolectricTestRunner::class)
class PublishNoteActionTest {
    private val rig = LoopbackPublishing()
    private val loop = rig.loop

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    private fun model(): NoteComposerViewModel {
        val context = loop.context
        val feed = walletTestFeed(context, loop.store, loop.nostr)
        val drafts = DraftService(context, loop.store, loop.nostr, BunkerAuthGate(loop.store, loop.nostr, loop.nostr.eventBus))
        // No undo countdown: the note goes out as soon as it is handed over.
        val pending = PendingPostManager(context, loop.store).apply { delaySeconds.value = 0 }
        return NoteComposerViewModel(
            loop.nostr, feed, loop.nostr, drafts, loop.blossom, loop.store,
            FollowManager(context, loop.store, loop.blossom, loop.nostr, feed, ToastManager()), ToastManager(),
            FileStore(context), EmojiPaletteStore(context), EmojiListLoader(loop.store, loop.nostr, context), context,
            SavedStateHandle(), pending, PostRetryQueue(loop.nostr) { false },
        )
    }

    private fun tags(event: JsonObject) = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }

    @Test
    fun aNoteIsSignedWithItsTagsAndSentToTheWriteRelay() {
        val model = model()
        val friend = HavenBridge.generateKeyPair()!!.split(":")[1]
        val npub = HavenBridge.encodeNpub(friend)!!
        model.textState.value = "  Hello #nostr, nostr:$npub  "
        // The proof-of-work setting for notes (NIP-13).
        loop.nostr.accountStore.prefs.edit().putInt("pow_note_difficulty", 10).commit()
        var done = false
        runBlocking { PublishNoteAction(model, SigningHelper.currentLock(loop.nostr), null, { done = true }, "").run() }
        idleMainUntil { rig.frames.isNotEmpty() }
        // The draft's deletion may reach the relay too: the note is the kind 1 among the frames.
        val event = generateSequence { rig.frames.poll(10, TimeUnit.SECONDS) }
            .map { Json.parseToJsonElement(it).jsonArray[1].jsonObject }
            .firstOrNull { it["kind"]!!.jsonPrimitive.int == 1 } ?: throw AssertionError("no note reached the write relay")
        // Its id and BIP-340 signature check, and the id has the 10 leading zero bits its nonce tag names.
        assertTrue(HavenBridge.verifyEvent(event.toString()))
        assertEquals("10", tags(event).single { it[0] == "nonce" }[2])
        assertTrue(java.math.BigInteger(event["id"]!!.jsonPrimitive.content, 16).bitLength() <= 256 - 10)
        assertEquals(loop.owner, event["pubkey"]!!.jsonPrimitive.content)
        assertEquals("Hello #nostr, nostr:$npub", event["content"]!!.jsonPrimitive.content)
        assertTrue(listOf("p", friend) in tags(event))
        assertTrue(listOf("t", "nostr") in tags(event))
        assertTrue(done)
        assertFalse(model.busyState.value)
        assertNull(model.errorMessageState.value)
        assertTrue(model.noteRepository.pendingNotes.value.any { it.id == event["id"]!!.jsonPrimitive.content })
    }

    @Test
    fun anAccountChangeWhilePostingSavesADraftAndSendsNothing() {
        val model = model()
        // The lock was taken under another account than the one that signs now.
        val other = HavenBridge.generateKeyPair()!!.split(":")[1]
        val lock = PostingAccount.Lock(HavenBridge.encodeNpub(other)!!, other)
        var done = false
        runBlocking { PublishNoteAction(model, lock, null, { done = true }, "Keep me").run() }
        assertFalse(done)
        assertFalse(model.busyState.value)
        assertEquals(
            "The account changed while this note was posting, so it was not sent. Your note is saved as a draft.",
            model.errorMessageState.value,
        )
        assertEquals("Keep me", model.draftRepoProvider.findDraft(model.draftKey)?.content)
        assertTrue(rig.frames.isEmpty())
    }

    @Test
    fun postSavesTheDraftAndSendsTheNoteOnce() {
        val model = model()
        model.textState.value = "Hello from Post"
        var done = false
        // The composer's Post (ComposeScreenLambda3 kind 2's button).
        DispatchingLambda(model, { done = true; Unit }, 24.toByte()).invoke()
        assertEquals("Hello from Post", model.draftRepoProvider.findDraft(model.draftKey)?.content)
        idleMainUntil { rig.frames.isNotEmpty() && done }
        // The saved draft may reach the relay too: the note is the kind 1 among the frames.
        val note = generateSequence { rig.frames.poll(10, TimeUnit.SECONDS) }
            .map { Json.parseToJsonElement(it).jsonArray }
            .firstOrNull { it[0].jsonPrimitive.content == "EVENT" && it[1].jsonObject["kind"]!!.jsonPrimitive.int == 1 }
        assertNotNull("no note reached the write relay", note)
        assertEquals("Hello from Post", note!![1].jsonObject["content"]!!.jsonPrimitive.content)
        idleMainUntil { model.draftKey !in model.postManager.manager.pendingIds }
        assertTrue(model.closeRequested)
    }

    @Test
    fun aSecondPostOfTheSameDraftIsRefusedWhileTheFirstIsSending() {
        val model = model()
        model.textState.value = "Twice"
        model.postManager.manager.pendingIds.add(model.draftKey)
        DispatchingLambda(model, { Unit }, 24.toByte()).invoke()
        assertEquals("This note is still sending. It will show up in a moment.", model.errorMessageState.value)
        assertNull(model.draftRepoProvider.findDraft(model.draftKey))
        assertTrue(rig.frames.isEmpty())
    }

    @Test
    fun anEditIsSavedAsADraftAfterATwoSecondPause() {
        val model = model()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        model.textState.value = "Half a thought"
        looper.idleFor(Duration.ofMillis(1500))
        assertNull(model.draftRepoProvider.findDraft(model.draftKey))
        looper.idleFor(Duration.ofMillis(600))
        assertEquals("Half a thought", model.draftRepoProvider.findDraft(model.draftKey)?.content)
    }
}
