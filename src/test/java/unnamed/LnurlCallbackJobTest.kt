/*
 * Runs LnurlCallbackJob objects built through several constructors and checks each use: a pay
 * callback against a MockWebServer, the order in which its failures are raised, a lists update on
 * ListsViewModel checked by name and time, and a file write with its modified time. run casts a
 * job to a suspend CoroutineScope.() -> Any? and invokes it inside runBlocking, so each call
 * finishes before the next assertion.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class LnurlCallbackJobTest {
    /**
     * Started while JUnit builds the test instance, so each test gets its own running server.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    @Suppress("UNCHECKED_CAST")
    private fun run(job: LnurlCallbackJob): Any? = runBlocking { (job as suspend CoroutineScope.() -> Any?).invoke(this) }

    @Test
    fun aPayCallbackGivesItsInvoice() {
        server.enqueue(MockResponse().setBody("""{"pr":"lnbc210n1abc","routes":[]}"""))
        val invoice = run(LnurlCallbackJob(server.url("/cb").toString(), 21_000L, "thanks a lot", """{"kind":9734}""", null))
        assertEquals("lnbc210n1abc", invoice)
        // The amount of 21000 goes into the query as is, spaces in the comment become '+', and the
        // nostr JSON is percent-encoded.
        assertEquals("/cb?amount=21000&comment=thanks+a+lot&nostr=%7B%22kind%22%3A9734%7D", server.takeRequest().path)

        // A callback with a query takes the amount with "&"; no comment, no nostr.
        server.enqueue(MockResponse().setBody("""{"pr":"lnbc1x"}"""))
        run(LnurlCallbackJob(server.url("/cb?k=1").toString(), 1_000L, "", null, null))
        // The empty comment and the null nostr add nothing to the query.
        assertEquals("/cb?k=1&amount=1000", server.takeRequest().path)
    }

    @Test
    fun theServicesErrorWinsThenTheStatusThenAnEmptyOrInvoicelessReply() {
        // A 400 whose body has status ERROR raises LnurlErrorResponseException with the reason as
        // its message, rather than the status error.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"status":"ERROR","reason":"Amount too low"}"""))
        val refused = assertThrows(LnurlErrorResponseException::class.java) { run(LnurlCallbackJob(server.url("/cb").toString(), 1L, null, null, null)) }
        assertEquals("Amount too low", refused.message)

        // A 502 whose body is not JSON gives HttpStatusException with the message "HTTP 502".
        server.enqueue(MockResponse().setResponseCode(502).setBody("bad gateway"))
        val status = assertThrows(HttpStatusException::class.java) { run(LnurlCallbackJob(server.url("/cb").toString(), 1L, null, null, null)) }
        assertEquals("HTTP 502", status.message)

        server.enqueue(MockResponse().setBody("""{"routes":[]}"""))
        // A successful reply without a pr field gives InvalidInvoiceError.
        assertThrows(InvalidInvoiceError::class.java) { run(LnurlCallbackJob(server.url("/cb").toString(), 1L, null, null, null)) }
    }

    @Test
    fun aListUpdateNeverReplacesANewerOne() {
        val viewModel = ListsViewModel()
        run(LnurlCallbackJob(viewModel, "mute", 100L, arrayListOf<Any>("a"), null))
        run(LnurlCallbackJob(viewModel, "pins", 50L, arrayListOf<Any>("p"), null))
        // 99 is older than the stored 100 for "mute", so "old" is dropped.
        run(LnurlCallbackJob(viewModel, "mute", 99L, arrayListOf<Any>("old"), null))
        assertEquals(mapOf("mute" to listOf("a"), "pins" to listOf("p")), viewModel.listsState.value)
        // An equal time of 100 does replace "a", and the key order stays mute, then pins.
        run(LnurlCallbackJob(viewModel, "mute", 100L, arrayListOf<Any>("b"), null))
        assertEquals(listOf("mute", "pins"), viewModel.listsState.value.keys.toList())
        assertEquals(listOf("b"), viewModel.listsState.value["mute"])
    }

    @Test
    fun aFileIsWrittenWholeWithItsTime() {
        val dir = Files.createTempDirectory("lnurl-job").toFile()
        try {
            // The cache directory does not exist yet, so the successful write shows that parent
            // directories are created.
            val file = File(dir, "cache/notes.json")
            val done = run(LnurlCallbackJob(file, "[1,2]", 1_700_000_000_000L, null)) as Result<*>
            assertTrue(done.isSuccess)
            assertEquals("[1,2]", file.readText())
            assertEquals(1_700_000_000_000L, file.lastModified())
            // No notes.json.tmp is left next to the written file.
            assertFalse(File(dir, "cache/notes.json.tmp").exists())

            // A file where the directory should be: the failure is returned, not thrown.
            val blocked = File(dir, "blocked").apply { writeText("x") }
            val failed = run(LnurlCallbackJob(File(blocked, "f.json"), "y", 0L, null)) as Result<*>
            assertTrue(failed.isFailure)
            // The successful write's Result holds Unit.
            assertSame(Unit, done.getOrNull())
        } finally {
            dir.deleteRecursively()
        }
    }
}
