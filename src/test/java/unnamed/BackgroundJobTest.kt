/*
 * Drives the wallet view model's history paging and one invoice payment against a MockWebServer
 * relay. fakeNwcWallet serves the scripted answers one per request, in the order given, and
 * records each request body into requests. Each test builds its model or wallet with its whole
 * answer list first. It then triggers loads or payments and checks both the resulting state flows
 * and the exact request JSON that was sent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/** The wallet's history pages (NwcSettingsViewModel.loadHistory runs BackgroundJob mode 2) and paying an invoice (JaldaFenCoroutine 21). */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobTest {
    private val relay = MockWebServer()
    /**
     * Request bodies seen by the fake wallet, in send order. The copy-on-write list lets it be
     * appended and read from different threads without extra locking.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = relay.shutdown()

    /**
     * The answers are handed to the wallet's requests one at a time, in order, so their order must
     * match the sequence of calls the test makes.
     */
    private fun model(vararg answers: String): NwcSettingsViewModel {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        return NwcSettingsViewModel(config, nostr, WalletBackupRepository(config, nostr, EventBus(context, config)))
            .also { it.wallet = fakeNwcWallet(relay, requests, *answers) }
    }

    /**
     * Builds a successful list_transactions reply with one incoming transaction of amount 1000 per
     * hash; for example, page("h1", "h2") gives two entries.
     */
    private fun page(vararg hashes: String) = """{"result_type":"list_transactions","result":{"transactions":[${
        hashes.joinToString(",") { """{"type":"incoming","payment_hash":"$it","amount":1000,"settled_at":1}""" }}]}}"""

    /**
     * The message is always "down", which the last history test expects to see quoted in
     * historyError.
     */
    private fun error(code: String) = """{"result_type":"list_transactions","error":{"code":"$code","message":"down"}}"""

    /**
     * loadHistory finishes asynchronously, so this idles the main looper until historyLoading is
     * false again before any state is read.
     */
    private fun NwcSettingsViewModel.load(reset: Boolean) {
        loadHistory(reset)
        idleMainUntil { !historyLoading.value }
    }

    @Test
    fun historyComesTwentyAtATimeAndPagesMergeByPaymentHash() {
        val first = (1..20).map { "h$it" }.toTypedArray()
        // Three answers: a full first page of 20, a second page repeating h20 and adding h21, and
        // a reset page holding only h1.
        val model = model(page(*first), page("h20", "h21"), page("h1"))
        model.load(true)
        assertEquals(first.toList(), model.history.value.map { it.paymentHash })
        // A full page of 20 leaves more to fetch.
        assertTrue(model.historyHasMore.value)
        model.load(false)
        // h20 is already listed, so merging by payment hash appends only h21.
        assertEquals(first.toList() + "h21", model.history.value.map { it.paymentHash })
        // The second page brought fewer than 20 transactions (2), which ends paging.
        assertFalse(model.historyHasMore.value)
        // A reset replaces the list with the first page again.
        model.load(true)
        assertEquals(listOf("h1"), model.history.value.map { it.paymentHash })
        // Every request asks for 20. The offset is 0 for each reset and 20, the count already
        // held, for the follow-up page.
        assertEquals(listOf(0, 20, 0).map { """{"method":"list_transactions","params":{"limit":20,"offset":$it}}""" }, requests)
    }

    @Test
    fun walletsThatRefuseHistoryAreFlaggedNotReported() {
        // The first three codes count as a refusal of history; INTERNAL is an ordinary failure.
        val model = model(error("NOT_IMPLEMENTED"), error("RESTRICTED"), error("UNAUTHORIZED"), error("INTERNAL"))
        repeat(3) {
            // Cleared before each load, so the assertion below proves that this load set it again.
            model.historyUnsupported.value = false
            model.load(true)
            assertTrue(model.historyUnsupported.value)
            assertNull(model.historyError.value)
        }
        model.historyUnsupported.value = false
        model.load(true)
        // A non-refusal error is reported as a message built from the wallet's own text, and it is
        // not flagged as unsupported.
        assertEquals("Couldn't load history: down", model.historyError.value)
        assertFalse(model.historyUnsupported.value)
    }

    @Test
    fun aPaymentEndsPaidOrWithTheWalletsReason() = runBlocking {
        // Two answers: a success carrying a preimage, then an INSUFFICIENT_BALANCE error.
        val wallet = fakeNwcWallet(relay, requests, """{"result_type":"pay_invoice","result":{"preimage":"ab"}}""",
            """{"result_type":"pay_invoice","error":{"code":"INSUFFICIENT_BALANCE","message":"Not enough sats"}}""")
        val module = WalletModule { com.jaldafen.service.PaymentClient(wallet) }
        val results = (1..2).map {
            val state = MutableStateFlow<Any?>(null)
            // The coroutine body is cast to a suspend block and run inline in runBlocking's scope.
            // It reports its outcome by writing into state, which starts at null.
            @Suppress("UNCHECKED_CAST")
            (JaldaFenCoroutine(module, PaymentRequest("lnbc1"), state, null, 21) as suspend CoroutineScope.() -> Unit).invoke(this)
            state.value
        }
        // The preimage gives PaymentSucceeded; the error gives PaymentFailed carrying the wallet's
        // message rather than its code.
        assertEquals(listOf(PaymentSucceeded, PaymentFailed("Not enough sats")), results)
        // The invoice travels unchanged in the pay_invoice params.
        assertEquals("""{"method":"pay_invoice","params":{"invoice":"lnbc1"}}""", requests.first())
    }
}
