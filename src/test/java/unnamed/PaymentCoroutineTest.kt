/*
 * Drives PaymentCoroutine.sendPayment against an NWC settings view model. First it runs with no
 * wallet, then with a fake wallet over a MockWebServer relay that is given a refusal response and
 * then a success response. The fake records each request body, so the test can check the
 * pay_invoice request sent. It also checks the error and success messages and the busy flag left
 * after each payment.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job "Paying an invoice from the NWC wallet": sendPayment around the wallet's pay_invoice. */
@RunWith(RobolectricTestRunner::class)
class PaymentCoroutineTest {
    private val relay = MockWebServer()

    @After
    fun stop() = relay.shutdown()

    @Test
    fun aRefusalShowsTheWalletsMessageAndAPaymentShowsSuccess() {
        val context = RuntimeEnvironment.getApplication()
        // walletTestServices supplies the config and service pair that the view model and backup
        // repository share.
        val (config, service) = walletTestServices(context)
        val model = NwcSettingsViewModel(config, service, WalletBackupRepository(config, service, EventBus(context, config)))

        // No wallet connected: nothing is sent.
        runBlocking { PaymentCoroutine.sendPayment(model, "lnbc1none") }
        // With no wallet set, an error is reported and busy ends false.
        assertEquals("No wallet connected", model.errorMessage.value)
        assertFalse(model.busy.value)

        val requests = CopyOnWriteArrayList<String>()
        model.wallet = fakeNwcWallet(
            relay, requests,
            """{"result_type":"pay_invoice","error":{"code":"INSUFFICIENT_BALANCE","message":"Not enough sats"}}""",
            """{"result_type":"pay_invoice","result":{"preimage":"00ff"}}""",
        )
        // Preset so the test can see a refusal clear an earlier success message.
        model.successMessage.value = "an earlier payment"
        runBlocking { PaymentCoroutine.sendPayment(model, "lnbc210n1first") }
        // The request holds only the method and the invoice.
        assertEquals("""{"method":"pay_invoice","params":{"invoice":"lnbc210n1first"}}""", requests[0])
        assertEquals("Not enough sats", model.errorMessage.value)
        assertNull(model.successMessage.value)
        assertFalse(model.busy.value)

        runBlocking { PaymentCoroutine.sendPayment(model, "lnbc210n1second") }
        assertEquals("""{"method":"pay_invoice","params":{"invoice":"lnbc210n1second"}}""", requests[1])
        // A success sets the success message and clears the error left by the refusal.
        assertEquals("Payment sent", model.successMessage.value)
        assertNull(model.errorMessage.value)
        assertFalse(model.busy.value)
    }
}
