/*
 * Tests two kinds of VaultSuspendWork by calling invoke directly with a completion that does
 * nothing. The relay check fetches a NIP-11 document from the MockWebServer inside a
 * LoopbackBlossom and maps the answer to OWNER, OTHER or UNKNOWN. The membership check looks a key
 * up in a map and reports whether a set holds it. Each test queues its responses before calling
 * the work, and each request consumes one of them in order.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Small vault queries (VaultSuspendWork): who runs a relay, by its NIP-11 document, and a note's membership. */
@RunWith(RobolectricTestRunner::class)
class VaultSuspendWorkTest {
    private val loop = LoopbackBlossom()
    private val server get() = loop.server
    // None of the queries suspends, so a completion that is never resumed will do.
    private val done = object : Continuation<Any?> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {}
    }

    @Before
    fun setUp() = loop.setUp { server.start() }

    @After
    fun tearDown() = loop.tearDown()

    /**
     * A ws address for the mock; the check still requests path "/" with the NIP-11 Accept header,
     * as the first test asserts.
     */
    private fun relayUrl() = "ws://127.0.0.1:${server.port}/"

    /**
     * Returns invoke's raw result, which the tests compare with OwnerRelationship values.
     */
    private fun whoRuns(url: String, owner: String): Any? =
        VaultSuspendWork(loop.blossom, done, 0.toByte()).invoke(url, owner, done)

    /**
     * Each queued response serves exactly one request, in order.
     */
    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun aRelayWhoseDocumentNamesTheOwnerIsTheOwners() {
        // The pubkey is uppercased and padded with spaces yet still counts as the owner's.
        answer(200, """{"name":"home","pubkey":" ${loop.owner.uppercase()} "}""")
        assertEquals(OwnerRelationship.OWNER, whoRuns(relayUrl(), loop.owner))
        // takeRequest returns the request the check just made, so its path and header can be
        // inspected.
        val request = server.takeRequest()
        assertEquals("/", request.path)
        assertEquals("application/nostr+json", request.getHeader("Accept"))
    }

    @Test
    fun anotherPubkeyANotFoundOrAnUnreadableDocumentIsSomeoneElses() {
        // A different well-formed key, a 404 and a body that is not JSON all map to OTHER.
        answer(200, """{"pubkey":"${"ab".repeat(32)}"}""")
        assertEquals(OwnerRelationship.OTHER, whoRuns(relayUrl(), loop.owner))
        answer(404, "")
        assertEquals(OwnerRelationship.OTHER, whoRuns(relayUrl(), loop.owner))
        answer(200, "not json")
        assertEquals(OwnerRelationship.OTHER, whoRuns(relayUrl(), loop.owner))
    }

    @Test
    fun aServerErrorNoOwnerOrNoRelayAddressIsUnknown() {
        // A 500 maps to UNKNOWN, while a 404 maps to OTHER.
        answer(500, "")
        assertEquals(OwnerRelationship.UNKNOWN, whoRuns(relayUrl(), loop.owner))
        answer(200, """{"pubkey":"${loop.owner}"}""")
        // A blank owner gives UNKNOWN, even though the queued document names the real owner.
        assertEquals(OwnerRelationship.UNKNOWN, whoRuns(relayUrl(), " "))
        // An https address is not taken as a relay address.
        assertEquals(OwnerRelationship.UNKNOWN, whoRuns("https://example.com", loop.owner))
        // Once the server is shut down the connection fails, which also gives UNKNOWN.
        server.shutdown()
        assertEquals(OwnerRelationship.UNKNOWN, whoRuns(relayUrl(), loop.owner))
    }

    @Test
    fun aNoteByKeyComesWithWhetherTheSetHoldsIt() {
        // This constructor takes the key to look up.
        val work = VaultSuspendWork("n1", done)
        // The result pairs the map lookup with the set test, so a missing key gives null and
        // false.
        assertEquals("note" to true, work.invoke(mapOf("n1" to "note"), setOf("n1"), done))
        assertEquals(null to false, work.invoke(mapOf("n2" to "other"), emptySet<String>(), done))
    }
}
