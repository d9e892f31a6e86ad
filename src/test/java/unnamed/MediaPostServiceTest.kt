/*
 * Drives MediaPostService.publish against the loopback rig and checks each stage of the result.
 * The picked file's bytes arrive as a single PUT at the Blossom server. The note's content joins
 * the trimmed caption to the URL built from the returned hash, and progress strings arrive in
 * order. The relay frame carries a kind 1 event with the owner's pubkey, one imeta tag and
 * lowercased hashtags. setUp and tearDown hand the rig's lifecycle to JUnit.
 */
package unnamed

import android.net.Uri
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The service graph's media post service (kind 80, MediaPostService.publish): each picked file goes to
 * the Blossom mirror, then one note with the caption, the returned URLs, an `imeta` tag per file and the
 * hashtags is signed for the lock's account and sent to the write relay; the cache copies are gone.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPostServiceTest {
    private val rig = LoopbackPublishing()
    private val loop = rig.loop

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    @Test
    fun filesUploadedThenTheNoteIsSignedAndSent() {
        val service = MediaPostService(loop.blossom, loop.nostr, loop.context)
        val picked = File(loop.context.filesDir, "clip notes.txt").apply { writeBytes("some media".toByteArray()) }
        val lock = PostingAccount.Lock(HavenBridge.encodeNpub(loop.owner)!!, loop.owner)
        val statuses = ArrayList<String>()

        val event = runBlocking { service.publish(listOf(Uri.fromFile(picked)), " Look ", "#Cats, dogs", lock) { statuses.add(it) } }

        // The upload is awaited for at most five seconds; the !! fails the test if none arrived.
        val put = loop.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("some media", put.body.readUtf8())
        val sha = put.getHeader("X-SHA-256")!!
        // The expected URL is rebuilt from the hash in the X-SHA-256 header plus a .jpg suffix, so
        // it matches whatever hash the upload sent.
        val url = loop.server.url("/$sha.jpg").toString()
        // The caption " Look " is trimmed, and the URL follows on its own line.
        assertEquals("Look\n$url", event.content)
        assertEquals(listOf("Uploading 1 of 1…", "Posting…"), statuses)
        // Each entry in rig.frames is a raw relay frame; element 1 of its JSON array is taken as
        // the event object.
        val sent = Json.parseToJsonElement(rig.frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(1, sent["kind"]!!.jsonPrimitive.int)
        assertEquals(loop.owner, sent["pubkey"]!!.jsonPrimitive.content)
        val tags = sent["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        val imeta = tags.single { it[0] == "imeta" }
        // "size 10" is the byte length of "some media"; the m entry is only checked to exist, not
        // for its value.
        assertTrue(imeta.toString(), "url $url" in imeta && "x $sha" in imeta && "size 10" in imeta && imeta.any { it.startsWith("m ") })
        // "#Cats, dogs" yields two t tags, lowercased, with the # and the comma dropped.
        assertTrue(listOf("t", "cats") in tags && listOf("t", "dogs") in tags)
        // No post_ file may remain in the cache directory once publish has returned.
        assertTrue(loop.context.cacheDir.listFiles { _, name -> name.startsWith("post_") }!!.isEmpty())
    }
}
