/*
 * Calls withdrawSend directly under runTest, against a fake NWC wallet and a MockWebServer LNURL
 * service. The success case checks the make_invoice request, the callback path carrying k1 and the
 * invoice, and one completion callback. It also checks the success banner's whole life, since the
 * reset happens inside the call. The refusal case checks that the service's reason stays as the
 * error after virtual time passes and that nothing completes.
 */
package unnamed

import com.jaldafen.service.LNURLWithdrawResponse
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.KSerializer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WithdrawSendCoroutineTest {
    private val service = MockWebServer().apply { start() }
    private val relay = MockWebServer()

    @After
    fun stop() {
        service.shutdown()
        relay.shutdown()
    }

    /**
     * The k1 "k 1" holds a space so the callback path shows how the query is encoded.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
    private fun withdraw(): LNURLWithdrawResponse = LnurlNetworkClient.json.decodeFromString(
        LNURLWithdrawResponse.`$serializer`.INSTANCE as KSerializer<LNURLWithdrawResponse>,
        """{"tag":"withdrawRequest","callback":"${service.url("/w")}","k1":"k 1","minWithdrawable":1000,"maxWithdrawable":50000,"defaultDescription":"faucet"}""",
    )

    /**
     * Fresh services for each test, so state from one wallet never reaches the other.
     */
    private fun model(): NwcSettingsViewModel {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        return NwcSettingsViewModel(config, nostr, WalletBackupRepository(config, nostr, EventBus(context, config)))
    }

    @Test
    fun theWalletsInvoiceGoesToTheServiceAndTheInputsClearAfterFourSeconds() = runTest {
        val requests = CopyOnWriteArrayList<String>()
        val model = model()
        model.wallet = fakeNwcWallet(relay, requests, """{"result_type":"make_invoice","result":{"invoice":"lnbc210n1pqqq"}}""")
        service.enqueue(MockResponse().setBody("""{"status":"OK"}"""))
        var completed = 0
        val banners = CopyOnWriteArrayList<String?>()
        // Collecting on an unconfined dispatcher over the test scheduler records every emission in
        // order, the initial null included; backgroundScope ends the collector with the test.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { model.successMessage.toList(banners) }

        withdrawSend(model, 21_000L, withdraw(), "faucet@pay.example", 21_000L, { completed++ })
        assertEquals("""{"method":"make_invoice","params":{"amount":21000,"description":"faucet"}}""", requests.single())
        // The space in k1 arrives encoded as '+'.
        assertEquals("/w?k1=k+1&pr=lnbc210n1pqqq", service.takeRequest().path)
        assertEquals(1, completed)
        assertFalse(model.busy.value)
        // The success banner stays until the reset four (virtual) seconds later.
        assertEquals(listOf(null, "faucet@pay.example is sending you 21,000 sats. It shows up in History once it lands.", null), banners)
        assertTrue(model.completed.value)
    }

    @Test
    fun aRefusedWithdrawalKeepsItsInputs() = runTest {
        val requests = CopyOnWriteArrayList<String>()
        val model = model()
        model.wallet = fakeNwcWallet(relay, requests, """{"result_type":"make_invoice","result":{"invoice":"lnbc1pqqq"}}""")
        service.enqueue(MockResponse().setResponseCode(400).setBody("""{"status":"ERROR","reason":"Already claimed"}"""))

        // The completion callback throws, so any call to it fails the test.
        withdrawSend(model, 1_000L, withdraw(), "faucet@pay.example", 1L, { error("not complete") })
        assertEquals("Already claimed", model.errorMessage.value)
        // Ten virtual seconds later the error is unchanged, so no timer clears it.
        advanceTimeBy(10_000)
        assertEquals("Already claimed", model.errorMessage.value)
        assertFalse(model.completed.value)
        assertFalse(model.busy.value)
    }
}
