/*
 * Runs SweepViewModel with the shared FeeFetchTask.url pointed at a MockWebServer, and restores
 * the address afterwards. One test checks that fetched fees replace the defaults, with a floor of
 * one. The other feeds onSweepResponse each kind of reply and checks the resulting transaction or
 * error text.
 */
package unnamed

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SweepViewModelTest {
    /**
     * Started at construction, so its URL exists before any test sets FeeFetchTask.url.
     */
    private val mempool = MockWebServer().apply { start() }
    /**
     * Kept so stop can restore the shared address after a test changes it.
     */
    private val defaultUrl = FeeFetchTask.url

    @After
    fun stop() {
        FeeFetchTask.url = defaultUrl
        mempool.shutdown()
    }

    private fun model(): SweepViewModel {
        // Each model gets fresh services, and its fee fetch starts without any call from the test.
        val (_, service) = walletTestServices(RuntimeEnvironment.getApplication())
        return SweepViewModel(service, HttpClientHolder2())
    }

    @Test
    fun theFeeRatesComeFromTheExplorerWithAFloorOfOne() {
        mempool.enqueue(MockResponse().setBody("""{"fastestFee":30,"halfHourFee":0,"economyFee":2}"""))
        FeeFetchTask.url = mempool.url("/api/v1/fees/recommended").toString()
        val model = model()
        // (1, 5, 10) are the values before the fetch lands, and the wait ends once they change.
        idleMainUntil { model.feeEstimates.value != SweepFeeEstimates(1, 5, 10) }
        // Economy 2 stays 2, half-hour 0 is raised to 1, and fastest stays 30, giving (2, 1, 30).
        assertEquals(SweepFeeEstimates(2, 1, 30), model.feeEstimates.value)
        assertEquals("/api/v1/fees/recommended", mempool.takeRequest().path)
        // No owner: no address is derived.
        assertNull(model.address.value)
    }

    @Test
    fun theSweepResponseGivesTheTransactionOrItsError() {
        // Points the fetch at an unused path, since this test checks only sweep replies.
        FeeFetchTask.url = mempool.url("/none").toString()
        val model = model()
        model.onSweepResponse("""{"txid":"ab12","amount":5000}""")
        assertEquals("ab12", (model.sweepResult.value as SweepResult).txid)
        assertEquals(5000L, (model.sweepResult.value as SweepResult).amount)

        // A missing reply, an error field, JSON without a txid, and non-JSON text each produce
        // their own message.
        model.onSweepResponse(null)
        assertEquals("Sweep failed (no response).", model.sweepError.value)
        model.onSweepResponse("""{"error":"no funds at this address"}""")
        assertEquals("no funds at this address", model.sweepError.value)
        // An amount without a txid counts as a failure, not a result.
        model.onSweepResponse("""{"amount":1}""")
        assertEquals("Sweep failed.", model.sweepError.value)
        model.onSweepResponse("<html>")
        assertEquals("Could not parse sweep response.", model.sweepError.value)
    }
}
