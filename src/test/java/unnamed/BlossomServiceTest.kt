/*
 * Drives a BlossomService from a LoopbackBlossom harness against a MockWebServer. It checks the
 * base64 kind-24242 authorization the service signs, how uploadBlob words a matching answer, a
 * refusal and an answer about another blob, and the shouldAutoMirror throttle. It also checks how
 * mirrorFlags and mirrorsFor probe each mirror and keep the answers in presence. setUp publishes a
 * config whose owner npub is encoded from the harness's public key, so signed events carry
 * ownerHex. Tests that use the network queue their MockResponses in the order the calls consume
 * them, because the mock server answers requests first in, first out.
 */
package unnamed

import android.util.Base64
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Uploading to a Blossom server with a signed kind-24242 authorization, and the automatic mirror pass's throttle. */
@RunWith(RobolectricTestRunner::class)
class BlossomServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared harness; the getters below read its members at each use rather than once at
     * construction, which comes before setUp has run.
     */
    private val loop = LoopbackBlossom()
    private val server get() = loop.server
    private val store get() = loop.store
    private val nostr get() = loop.nostr
    private val blossom get() = loop.blossom
    private val ownerHex get() = loop.owner

    @Before
    fun setUp() = loop.setUp { pub -> store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!)) }

    @After
    fun tearDown() = loop.tearDown()

    @Test
    fun signsAKind24242UploadAuthorization() = runBlocking {
        // Any 64-character hex string serves here: signing takes the hash as given and doesn't
        // check it against content.
        val sha = "ab".repeat(32)
        val auth = blossom.signUploadAuth(sha)
        // The token is the event JSON in base64 without line breaks, so decoding it with NO_WRAP
        // gives the event back.
        val event = Json.parseToJsonElement(String(Base64.decode(auth, Base64.NO_WRAP))).jsonObject
        assertEquals(24242, event["kind"]!!.jsonPrimitive.int)
        assertEquals(ownerHex, event["pubkey"]!!.jsonPrimitive.content)
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        assertTrue(listOf("t", "upload") in tags)
        assertTrue(listOf("x", sha) in tags)
        // The expiration is in Unix seconds. With now at 1000, the range below accepts 4500 to
        // 4600: about an hour ahead, with 100 s of slack.
        val expiration = tags.first { it[0] == "expiration" }[1].toLong()
        assertTrue(expiration - System.currentTimeMillis() / 1000 in 3500..3600)
    }

    @Test
    fun uploadsWithThePutShapeAndWordsA413() = runBlocking {
        val bytes = "a picture".toByteArray()
        val file = File(context.cacheDir, "pic").apply { writeBytes(bytes) }
        // Lowercase hex SHA-256, two digits per byte, matching the form the server's descriptor
        // echoes.
        val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        // An opaque token: uploadBlob is handed it and the test only checks that it comes back
        // after "Nostr ".
        val auth = "eyJraW5kIjoyNDI0Mn0="
        // Three answers for the three uploads below, in order: a descriptor naming this hash and
        // size, then a 413 with an HTML body, then a 2xx descriptor naming a different hash.
        server.enqueue(MockResponse().setBody("""{"url":"${server.url("/$sha")}","sha256":"$sha","size":${bytes.size}}"""))
        server.enqueue(MockResponse().setResponseCode(413).setBody("<html>nope</html>"))
        server.enqueue(MockResponse().setBody("""{"sha256":"${"00".repeat(32)}"}"""))
        val base = server.url("/").toString()
        // assertSame because Success is one shared object.
        assertSame(CopyResult.Success, uploadBlob(blossom, file, bytes.size.toLong(), sha, "image/png", base, auth))
        // The first recorded request, made by the first uploadBlob call.
        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        assertEquals("/upload", put.path)
        assertEquals("Nostr $auth", put.getHeader("Authorization"))
        assertEquals(sha, put.getHeader("X-SHA-256"))
        assertEquals("a picture", put.body.readUtf8())
        val refused = uploadBlob(blossom, file, bytes.size.toLong(), sha, "image/png", base, auth)
        // The 413's HTML body is left out of the message.
        assertEquals("Too big for this server (HTTP 413).", (refused.status as ServerError).message)
        // A 2xx answer describing another blob is not taken as stored.
        val other = uploadBlob(blossom, file, bytes.size.toLong(), sha, "image/png", base, auth)
        assertTrue((other.status as ServerError).message.startsWith("This address answered, but not as a Blossom media server."))
    }

    @Test
    fun theAutomaticMirrorPassStartsOnceInThreeHours() {
        // The first call within the window returns true, and every later one returns false.
        assertTrue(blossom.shouldAutoMirror())
        assertFalse(blossom.shouldAutoMirror())
        assertFalse(blossom.shouldAutoMirror())
    }

    @Test
    fun mirrorFlagsAskEachMirrorOnceAndReuseAFreshAnswer() = runBlocking {
        val other = MockWebServer()
        try {
            val hash = "ab".repeat(32)
            val holds = server.url("/").toString()
            val lacks = other.url("/").toString()
            // The blank " " entry gets no key in the result maps below, so blank mirrors are
            // skipped.
            store.publishConfig(store.configFlow.value.copy(blossomMirrors = listOf(holds, lacks, " ")))
            server.enqueue(MockResponse().setResponseCode(200))
            other.enqueue(MockResponse().setResponseCode(404))
            // The hash is passed in uppercase, but the request path and the presence key are
            // lowercase, so the hash is lowercased first. false asks for no refresh.
            assertEquals(mapOf(holds to true, lacks to false), blossom.mirrorFlags(hash.uppercase(), false))
            val head = server.takeRequest()
            assertEquals("GET", head.method)
            // Presence is probed with a one-byte ranged GET rather than a full download.
            assertEquals("bytes=0-0", head.getHeader("Range"))
            assertEquals("/$hash", head.path)
            // The answers are cached per hash: a 200 becomes PRESENT and a 404 becomes ABSENT.
            assertEquals(mapOf(holds to PresenceState.PRESENT, lacks to PresenceState.ABSENT), blossom.presence.value[hash])
            // Under 24 hours old and nothing unreachable: asked again, no mirror is contacted.
            assertEquals(mapOf(holds to true, lacks to false), blossom.mirrorFlags(hash, false))
            // The counts are still 1 each, so the second call was answered from the cache.
            assertEquals(1, server.requestCount)
            assertEquals(1, other.requestCount)
            // A refresh asks again; a mirror answering 500 is unreachable, so the next plain call asks again too.
            server.enqueue(MockResponse().setResponseCode(404))
            other.enqueue(MockResponse().setResponseCode(500))
            // A refresh (true) asks again even though the cache is fresh; a 500 is recorded as
            // UNREACHABLE, not ABSENT.
            assertEquals(mapOf(holds to PresenceState.ABSENT, lacks to PresenceState.UNREACHABLE), blossom.mirrorsFor(hash, true))
            server.enqueue(MockResponse().setResponseCode(200))
            other.enqueue(MockResponse().setResponseCode(200))
            assertEquals(mapOf(holds to true, lacks to true), blossom.mirrorFlags(hash, false))
            // 1 + 1 + 1: the first probe, the refresh, and the plain call that the UNREACHABLE
            // entry forced to ask again.
            assertEquals(3, other.requestCount)
        } finally {
            // Shut down in finally, so the extra server stops even when an assertion fails.
            other.shutdown()
        }
    }
}
