/*
 * Checks how SharePortalPayViewModel.requestZap reacts to the outcome of a payment block. It
 * covers which failures remove the stored attempt and which keep it, the error each one shows, and
 * that a second request during a payment is dropped. Each case first records a TRIED attempt in
 * portalPrefs, then idles the main looper until sending ends before reading the attempt back.
 */
package unnamed

import com.jaldafen.service.RelayClientHolder
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentSendCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A single view model serves each test, so count adds up over all the requests in that test.
     */
    private val model = walletTestServices(context).let { (config, service) -> SharePortalPayViewModel(context, RelayClientHolder(config), service, config) }

    /**
     * A PAY request with only its id set.
     */
    private fun request(id: String) = AccountKey(id, 0L, PaymentKind.PAY, null, ShareSourceData(null, null, null, null, null, emptyList<Any>()), emptyList(), emptyMap())

    /** Pays [id] with [block] (a tried attempt stored first) and tells whether the attempt is still stored. */
    private fun payKeepsAttempt(id: String, block: suspend () -> String?): Boolean {
        model.portalPrefs.recordAttempt(id, PurchaseState.TRIED)
        model.requestZap(request(id), block)
        // requestZap can return while the payment is still running, as the second test shows. The
        // wait on isSending comes before the stored state is read.
        idleMainUntil { !model.isSending.value }
        return model.portalPrefs.getLatestState(id) != null
    }

    @Test
    fun aRefusalClearsTheStoredRequestAndATimeoutKeepsIt() {
        // A QUOTA_EXCEEDED wallet error and WalletRefusedException both remove the attempt. The
        // first shows the wallet's own message.
        assertFalse(payKeepsAttempt("a") { throw NwcException("Over the budget", "QUOTA_EXCEEDED") })
        assertEquals("Over the budget", model.error.value)
        assertFalse(payKeepsAttempt("b") { throw WalletRefusedException() })
        assertEquals("Nothing was sent.", model.error.value)

        // A wallet error of another kind, a timeout, any other failure: the request stays to be checked.
        assertTrue(payKeepsAttempt("c") { throw NwcException("Route not found", "PAYMENT_FAILED") })
        assertEquals("Route not found", model.error.value)
        assertTrue(payKeepsAttempt("d") { throw NotConfirmedException() })
        assertTrue(model.error.value!!.startsWith("Your wallet didn't confirm in time."))
        assertTrue(payKeepsAttempt("e") { throw IllegalStateException() })
        assertEquals("Payment failed.", model.error.value)
        // count rose once for each of the five requests.
        assertEquals(5, model.count.value)
    }

    @Test
    fun aSecondTapWhileSendingIsDropped() {
        // The first payment waits on this deferred, so it is still in flight when the second
        // request arrives.
        val paid = CompletableDeferred<String?>()
        var second = false
        model.requestZap(request("a")) { paid.await() }
        assertTrue(model.isSending.value)
        model.requestZap(request("b")) { second = true; null }
        paid.complete(null)
        idleMainUntil { !model.isSending.value }
        // The second block never ran, and only one request was counted.
        assertFalse(second)
        assertNull(model.error.value)
        assertEquals(1, model.count.value)
    }
}
