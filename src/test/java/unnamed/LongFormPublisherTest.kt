/*
 * Drives LongFormPublisher.publish against the loopback mirror and relay from LoopbackPublishing,
 * then reads back what each server received. The first test checks the uploaded bytes, reuses the
 * hash header to rebuild the mirror URL expected in the image tag, and checks how the draft's
 * recipe lists become markdown content. The second uses a lock for a freshly generated key rather
 * than the signed-in owner, and expects the error set, one toast and no relay frame.
 */
package unnamed

import android.net.Uri
import com.jaldafen.data.model.LongFormDraft
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import java.io.File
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Publishing a long-form post (LongFormPublisher): the picked header image goes to the Blossom
 * mirror, the kind-30023 post names its URL and goes to the write relays, and the busy, status and
 * error flows end cleared; unsigned (another account's lock), nothing is sent and the error shows.
 */
@RunWith(RobolectricTestRunner::class)
class LongFormPublisherTest {
    /**
     * A fresh rig per test instance; loop and frames are shortcuts into it and are usable once
     * setUp has run.
     */
    private val rig = LoopbackPublishing()
    private val loop = rig.loop
    private val frames = rig.frames

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    @Test
    fun theImageIsUploadedThenThePostIsSignedAndSent() {
        val model = ListingViewModel(loop.context, loop.nostr, loop.blossom, ToastManager())
        val photo = File(loop.context.cacheDir, "cake.jpg").apply { writeBytes("a cake".toByteArray()) }
        model.imageUri.value = Uri.fromFile(photo)
        // The lock names the signed-in owner in both npub and hex form, matching the key
        // LoopbackBlossom stored.
        val lock = PostingAccount.Lock(HavenBridge.encodeNpub(loop.owner)!!, loop.owner)
        // The blank line in ingredients is dropped and the steps get numbers: "flour\n\neggs"
        // becomes two bullets and "mix\nbake" becomes "1. mix" and "2. bake", as the expected
        // content below shows.
        val draft = LongFormDraft(title = "Cake", summary = "A plain cake", body = "Bake it.",
            recipe = LongFormDraft.Recipe(ingredients = "flour\n\neggs", steps = "mix\nbake"))
        var done = false
        // publish suspends; runBlocking waits for it, so the flows can be checked right after.
        runBlocking { LongFormPublisher(model, draft, lock) { done = true }.publish() }
        assertNull(model.errorMessageFlow.value)
        assertTrue(done)
        assertFalse(model.isPostingFlow.value)
        assertNull(model.statusFlow.value)

        // The PUT the mirror answered; its X-SHA-256 header is the name the mirror stored the file
        // under.
        val put = loop.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("a cake", put.body.readUtf8())
        val sha = put.getHeader("X-SHA-256")!!
        // Each queued frame is the raw ["EVENT", event] text, so index 1 is the event object.
        val event = Json.parseToJsonElement(frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(30023, event["kind"]!!.jsonPrimitive.int)
        assertEquals(loop.owner, event["pubkey"]!!.jsonPrimitive.content)
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        // The image tag must carry exactly the URL the loopback mirror returned for that hash.
        assertTrue(listOf("image", loop.server.url("/$sha.jpg").toString()) in tags)
        assertTrue(listOf("title", "Cake") in tags)
        assertTrue(listOf("summary", "A plain cake") in tags)
        assertEquals("Bake it.\n\n## Ingredients\n- flour\n- eggs\n\n## Steps\n1. mix\n2. bake", event["content"]!!.jsonPrimitive.content)
    }

    @Test
    fun underAnotherAccountsLockNothingIsSent() {
        val toast = ToastManager()
        val model = ListingViewModel(loop.context, loop.nostr, loop.blossom, toast)
        // generateKeyPair returns "secret:public"; index 1 is a public key whose secret is never
        // stored.
        val other = HavenBridge.generateKeyPair()!!.split(":")[1]
        var done = false
        runBlocking { LongFormPublisher(model, LongFormDraft(title = "Cake", body = "Bake it."), PostingAccount.Lock(HavenBridge.encodeNpub(other)!!, other)) { done = true }.publish() }
        assertFalse(done)
        assertFalse(model.isPostingFlow.value)
        assertNull(model.statusFlow.value)
        assertTrue(model.errorMessageFlow.value != null)
        assertEquals(1, toast.messagesFlow.value.size)
        // A 1.5 s wait that yields no frame shows nothing reached the relay.
        assertNull(frames.poll(1500, TimeUnit.MILLISECONDS))
    }
}
