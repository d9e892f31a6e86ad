/*
 * Exercises blob deletion against the loopback Blossom server, with the generated key published as
 * owner. A 200 reply gives GONE, and the request is a DELETE of /sha whose Authorization is Nostr
 * plus a base64 kind 24242 event by the owner, tagged t delete, x hash and u url. A 404 also
 * counts as GONE and a 500 as LEFT. Another account's blob is SKIPPED and an empty account gives
 * LEFT, both without a request.
 */
package unnamed

import android.util.Base64
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The blob delete job on the loopback Blossom server: a signed DELETE, 404 as gone, a refusal as left, the preflight's skip. */
@RunWith(RobolectricTestRunner::class)
class BlossomBlobDeleterTest {
    private val loop = LoopbackBlossom()
    /**
     * Any 64 hex characters serve as the hash, since the mock server answers without looking for a
     * blob.
     */
    private val sha = "cd".repeat(32)

    @Before
    fun setUp() = loop.setUp { pub ->
        loop.server.start()
        // setUp hands in a public key, and the published config names it as owner.
        loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!))
    }

    @After
    fun tearDown() = loop.tearDown()

    /**
     * The account defaults to the loopback owner, and each call builds a fresh deleter with a
     * current signing lock.
     */
    private fun deleter(vaultWork: Boolean, account: String = loop.owner) =
        BlossomBlobDeleter(vaultWork, loop.blossom, loop.server.url("/").toString(), account, sha,
            SigningHelper.currentLock(loop.nostr))

    @Test
    fun deletesTheOwnersBlobWithASignedDelete() = runBlocking {
        loop.server.enqueue(MockResponse().setResponseCode(200))
        // As the blob delete worker starts it for one server.
        assertEquals(DeleteStatus.GONE, deleteFromBlossom(false, loop.blossom, loop.server.url("/").toString(), loop.owner, sha,
            SigningHelper.currentLock(loop.nostr)))
        val request = loop.server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/$sha", request.path)
        val header = request.getHeader("Authorization")!!
        assertTrue(header.startsWith("Nostr "))
        // The header value is the event JSON in base64 without line breaks, after the Nostr
        // prefix.
        val event = Json.parseToJsonElement(String(Base64.decode(header.removePrefix("Nostr "), Base64.NO_WRAP))).jsonObject
        assertEquals("24242", event["kind"]!!.jsonPrimitive.content)
        assertEquals(loop.owner, event["pubkey"]!!.jsonPrimitive.content)
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        assertTrue(listOf("t", "delete") in tags)
        assertTrue(listOf("x", sha) in tags)
        // The u tag holds the blob's full url on this server.
        assertTrue(listOf("u", loop.server.url("/$sha").toString()) in tags)
    }

    @Test
    fun a404IsGoneAndARefusalIsLeft() = runBlocking {
        loop.server.enqueue(MockResponse().setResponseCode(404))
        loop.server.enqueue(MockResponse().setResponseCode(500))
        // Each delete sends one request and takes the next queued reply: the 404 first, then the
        // 500.
        assertEquals(DeleteStatus.GONE, deleter(true).delete())
        assertEquals(DeleteStatus.LEFT, deleter(true).delete())
        assertEquals(2, loop.server.requestCount)
    }

    @Test
    fun anotherAccountsBlobIsSkippedWithoutARequest() = runBlocking {
        // An account other than the owner is skipped before any request is made.
        assertEquals(DeleteStatus.SKIPPED, deleter(false, account = "ef".repeat(32)).delete())
        // An empty account gives LEFT rather than SKIPPED, and it also sends nothing.
        assertEquals(DeleteStatus.LEFT, deleter(false, account = "").delete())
        assertEquals(0, loop.server.requestCount)
    }
}
