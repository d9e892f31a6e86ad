/*
 * Builds a NoteComposerViewModel from the loopback relay, Blossom server and stores that
 * LoopbackPublishing provides, then publishes one note and inspects the EVENT frame the relay
 * received. The rig is started before and stopped after each test through setUp and tearDown.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.jaldafen.data.local.EmojiPaletteStore
import com.jaldafen.data.local.ReactionPick
import com.jaldafen.data.local.`EmojiPalette$State` as PaletteState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job "Importing and using custom emoji": a note posted from the composer (PublishNoteAction) carries
 * one NIP-30 emoji tag for each custom emoji of the palette that its text names by :shortcode:
 * (EmojiSearchHelper.searchEmojis), and none for a shortcode that the palette and library lack.
 */
@RunWith(RobolectricTestRunner::class)
class ComposerEmojiTagsTest {
    private val rig = LoopbackPublishing()
    private val loop = rig.loop

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    @Test
    fun aPostedNoteTagsThePalettesEmojiItNamesOnce() {
        val context = loop.context
        val palette = EmojiPaletteStore(context)
        // The palette holds a single pick for :wave:, and its other list and map are empty, so
        // :nope: has nothing to match.
        palette.stateFlow.value = PaletteState(listOf(ReactionPick(":wave:", "wave", "https://emoji.example/wave.png", null)), emptyList<ReactionPick>(), emptyMap<String, Long>())
        val feed = walletTestFeed(context, loop.store, loop.nostr)
        val drafts = DraftService(context, loop.store, loop.nostr, BunkerAuthGate(loop.store, loop.nostr, loop.nostr.eventBus))
        // With delaySeconds at 0 the pending-post delay adds no wait before sending.
        val pending = PendingPostManager(context, loop.store).apply { delaySeconds.value = 0 }
        val model = NoteComposerViewModel(
            loop.nostr, feed, loop.nostr, drafts, loop.blossom, loop.store,
            FollowManager(context, loop.store, loop.blossom, loop.nostr, feed, ToastManager()), ToastManager(),
            FileStore(context), palette, EmojiListLoader(loop.store, loop.nostr, context), context,
            SavedStateHandle(), pending, PostRetryQueue(loop.nostr) { false },
        )
        // The text names :wave: twice plus an unknown :nope:. The single expected emoji tag shows
        // that a repeat adds no second tag and an unknown code adds none.
        model.textState.value = "Hi :wave: and :wave: and :nope:"

        // run() suspends, so runBlocking waits for it. The frame can still arrive later, which is
        // why the main looper is idled until frames is not empty.
        runBlocking { PublishNoteAction(model, SigningHelper.currentLock(loop.nostr), null, {}, "").run() }
        idleMainUntil { rig.frames.isNotEmpty() }
        val frame = rig.frames.poll(10, TimeUnit.SECONDS)
        assertNotNull("no EVENT reached the write relay", frame)
        // A relay EVENT frame is a JSON array with the event object at index 1.
        val event = Json.parseToJsonElement(frame!!).jsonArray[1].jsonObject
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        // Only emoji tags are compared, so any other tags the note carries do not affect the
        // result.
        assertEquals(listOf(listOf("emoji", "wave", "https://emoji.example/wave.png")), tags.filter { it[0] == "emoji" })
    }
}
