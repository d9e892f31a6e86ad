/*
 * Runs BlossomCopyJob against the loopback server on the relay port and a second server that
 * answers 403. Each copy writes a file named by its hash, queues a descriptor on the loopback and
 * a 403 on the other, and returns results keyed by server url in list order. A shared
 * UploadTracker carries refusals across runs: one refused hash is recorded, a second one blocks
 * the server, and later runs get the stored error without a request. A missing file yields the
 * same error for every server and sends nothing.
 */
package unnamed

import android.util.Base64
import com.jaldafen.relay.HavenBridge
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 2 (mirroring a blob to the other servers): BlossomCopyJob against two mirrors, one refusing with 403. */
@RunWith(RobolectricTestRunner::class)
class BlossomCopyJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loop = LoopbackBlossom()
    /**
     * Getters, so each access reads the loopback's current objects after setUp.
     */
    private val server get() = loop.server
    private val store get() = loop.store
    private val nostr get() = loop.nostr
    private val blossom get() = loop.blossom
    private val refusing = MockWebServer()

    @Before
    fun setUp() = loop.setUpOnRelayPort()

    @After
    fun tearDown() {
        loop.tearDown()
        refusing.shutdown()
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * One copy run: writes the file, queues one reply on each server and returns the job's result
     * map, which the !! requires to be non-null.
     */
    private fun copy(text: String, cache: UploadTracker): Map<String, Any?> {
        val bytes = text.toByteArray()
        val hash = sha256(bytes)
        // Naming the file by its hash gives each text its own file.
        val file = File(context.cacheDir, hash).apply { writeBytes(bytes) }
        // The good server's descriptor names the blob's url, hash and size.
        server.enqueue(MockResponse().setBody("""{"url":"${server.url("/$hash")}","sha256":"$hash","size":${bytes.size}}"""))
        refusing.enqueue(MockResponse().setResponseCode(403).setBody("no"))
        val servers = listOf(server.url("/").toString(), refusing.url("/").toString())
        // Arguments: hash, server list, file, tracker, null and the Blossom service.
        return runBlocking { BlossomCopyJob(hash, servers, file, cache, null, blossom).run()!! }
    }

    @Test
    fun resultsComeInServerOrderAndOneSignatureServesBoth() {
        val cache = UploadTracker()
        val results = copy("first file", cache)
        val ok = server.url("/").toString()
        val refused = refusing.url("/").toString()
        // Keys follow the order of the server list.
        assertEquals(listOf(ok, refused), results.keys.toList())
        assertEquals(ServerOk, results[ok])
        assertTrue(results[refused] is ServerError)
        val a = server.takeRequest()
        val b = refusing.takeRequest()
        assertEquals("PUT", a.method)
        // Both servers get the same Authorization header, so one signed event covers the whole
        // run.
        assertEquals(a.getHeader("Authorization"), b.getHeader("Authorization"))
        val event = Json.parseToJsonElement(String(Base64.decode(a.getHeader("Authorization")!!.removePrefix("Nostr "), Base64.NO_WRAP))).jsonObject
        assertEquals(24242, event["kind"]!!.jsonPrimitive.int)
    }

    @Test
    fun aServerIsBlockedOnlyAfterRefusingTwoFilesWith403() {
        val cache = UploadTracker()
        val refused = refusing.url("/").toString()
        copy("first file", cache)
        // One refusal is not enough: the hash is recorded under the server, which stays unblocked.
        assertFalse(cache.blockedServers.containsKey(refused))
        assertEquals(1, cache.forbiddenHashes[refused]!!.size)
        copy("second file", cache)
        // A second refused hash from the same server puts it into blockedServers.
        assertTrue(cache.blockedServers.containsKey(refused))
        // A blocked server gets its stored error without a request.
        val before = refusing.requestCount
        val third = copy("third file", cache)
        // The request count is unchanged, so the 403 queued for this run is never taken.
        assertEquals(before, refusing.requestCount)
        // The returned error message equals the string stored in blockedServers for that server.
        assertEquals(cache.blockedServers[refused], (third[refused] as ServerError).message)
    }

    @Test
    fun aMissingFileGivesEveryServerTheSameErrorWithoutARequest() = runBlocking {
        val servers = listOf(server.url("/").toString(), refusing.url("/").toString())
        // The file was never written.
        val results = BlossomCopyJob("00".repeat(32), servers, File(context.cacheDir, "gone"), UploadTracker(), null, blossom).run()!!
        // Every server gets the same ServerError, so the set of results has one member.
        assertEquals(setOf(ServerError("This file is no longer on this phone.")), results.values.toSet())
        assertEquals(0, server.requestCount + refusing.requestCount)
    }
}
