/*
 * Drives SendPaymentAction.send through NwcSettingsViewModel against a local LNURL server. The
 * action calls the pay callback with the amount and an optional trimmed comment, and refuses an
 * invoice whose amount differs from the one asked. Otherwise it passes the invoice to the wallet.
 * Results show in the model's errorMessage, successMessage and busy flag, and the success callback
 * runs once per payment. The LNURL server starts at construction so its URL can go into the pay
 * response. Both servers shut down after each test.
 */
package unnamed

import com.jaldafen.service.LNURLPayResponse
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SendPaymentActionTest {
    private val lnurlServer = MockWebServer().apply { start() }

    private val relay = MockWebServer()

    @After
    fun stop() {
        lnurlServer.shutdown()
        relay.shutdown()
    }

    /**
     * Decodes the pay response with the client's Json and the generated serializer. The callback
     * points at /cb on the local server, and the sendable range is 1,000 to 100,000,000.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
    private fun payResponse(): LNURLPayResponse = LnurlNetworkClient.json.decodeFromString(
        LNURLPayResponse.`$serializer`.INSTANCE as KSerializer<LNURLPayResponse>,
        """{"callback":"${lnurlServer.url("/cb")}","maxSendable":100000000,"minSendable":1000,"metadata":"[]","tag":"payRequest"}""",
    )

    @Test
    fun anInvoiceForAnotherAmountPaysNothing() {
        val context = RuntimeEnvironment.getApplication()
        val (config, service) = walletTestServices(context)
        val model = NwcSettingsViewModel(config, service, WalletBackupRepository(config, service, EventBus(context, config)))
        var succeeded = 0

        // 21 sats asked; the service answers with a 10 µBTC (1,000 sats) invoice.
        lnurlServer.enqueue(MockResponse().setBody("""{"pr":"lnbc10u1pqqqsyqcyq5rqwzqf"}"""))
        runBlocking { SendPaymentAction(model, payResponse(), 21_000L, " hi ", "alice@pay.example", { succeeded++ }, 21L).send() }
        // The amount goes out as 21000 in the query string, and the comment is trimmed from " hi "
        // to "hi".
        assertEquals("/cb?amount=21000&comment=hi", lnurlServer.takeRequest().path)
        assertEquals("alice@pay.example returned an invoice for a different amount, so nothing was sent.", model.errorMessage.value)
        assertNull(model.successMessage.value)
        assertEquals(0, succeeded)
        // busy returns to false after a refused invoice as well.
        assertFalse(model.busy.value)

        // The asked amount goes on to the wallet: with none connected, that is the error; a blank comment is left out.
        lnurlServer.enqueue(MockResponse().setBody("""{"pr":"lnbc210n1pqqqsyqcyq5rqwzqf"}"""))
        runBlocking { SendPaymentAction(model, payResponse(), 21_000L, "  ", "alice@pay.example", { succeeded++ }, 21L).send() }
        // A comment of only spaces leaves the comment parameter out entirely.
        assertEquals("/cb?amount=21000", lnurlServer.takeRequest().path)
        // The invoice amount matched, so the action reached the wallet step. With no wallet set,
        // that step gives the error, and the success callback does not run.
        assertEquals("No wallet connected", model.errorMessage.value)
        assertEquals(0, succeeded)
        assertFalse(model.busy.value)
    }

    @Test
    fun theAskedAmountIsPaidThroughTheWallet() {
        val context = RuntimeEnvironment.getApplication()
        val (config, service) = walletTestServices(context)
        val model = NwcSettingsViewModel(config, service, WalletBackupRepository(config, service, EventBus(context, config)))
        val requests = CopyOnWriteArrayList<String>()
        // fakeNwcWallet records each request's JSON in requests and answers every call with the
        // given pay_invoice result.
        model.wallet = fakeNwcWallet(relay, requests, """{"result_type":"pay_invoice","result":{"preimage":"00ff"}}""")
        var succeeded = 0

        lnurlServer.enqueue(MockResponse().setBody("""{"pr":"lnbc210n1pqqqsyqcyq5rqwzqf"}"""))
        runBlocking { SendPaymentAction(model, payResponse(), 21_000L, "", "alice@pay.example", { succeeded++ }, 21_000L).send() }
        // The wallet receives exactly the invoice that the callback returned.
        assertEquals("""{"method":"pay_invoice","params":{"invoice":"lnbc210n1pqqqsyqcyq5rqwzqf"}}""", requests.first())
        assertEquals("Sent 21,000 sats to alice@pay.example.", model.successMessage.value)
        assertNull(model.errorMessage.value)
        assertEquals(1, succeeded)
        assertFalse(model.busy.value)
    }
}
