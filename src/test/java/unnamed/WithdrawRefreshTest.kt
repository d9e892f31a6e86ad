/*
 * Checks the refresh that follows an LNURL withdrawal. A fake NWC wallet answers make_invoice,
 * then two reads. The LNURL service accepts the callback. After the success message appears, 4.9
 * seconds of main-looper time still show only the invoice request. Another 100 ms reaches five
 * seconds and brings both the balance and the history back.
 */
package unnamed

import android.os.Looper
import com.jaldafen.service.LNURLWithdrawResponse
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.KSerializer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Five seconds after a withdrawal goes through, the wallet screen reads its history and balance again (DelayedRefreshJob kind 1). */
@RunWith(RobolectricTestRunner::class)
class WithdrawRefreshTest {
    /**
     * Started here because its URL goes into the withdraw offer before any request is made.
     */
    private val service = MockWebServer().apply { start() }
    private val relay = MockWebServer()

    @After
    fun stop() {
        service.shutdown()
        relay.shutdown()
    }

    @Test
    fun aWithdrawalReadsTheHistoryAndBalanceAgainFiveSecondsOn() {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        val model = NwcSettingsViewModel(config, nostr, WalletBackupRepository(config, nostr, EventBus(context, config)))
        val requests = CopyOnWriteArrayList<String>()
        // The two reads run side by side, so each answer serves both.
        val answer = """{"result_type":"get_balance","result":{"balance":42000,"transactions":[{"type":"incoming","amount":21000,"created_at":1700000000,"payment_hash":"h"}]}}"""
        // One answer per connection: the invoice first, then one for each read.
        model.wallet = fakeNwcWallet(relay, requests, """{"result_type":"make_invoice","result":{"invoice":"lnbc210n1pqqq"}}""", answer, answer)
        service.enqueue(MockResponse().setBody("""{"status":"OK"}"""))
        @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
        val offer = LnurlNetworkClient.json.decodeFromString(
            LNURLWithdrawResponse.`$serializer`.INSTANCE as KSerializer<LNURLWithdrawResponse>,
            """{"tag":"withdrawRequest","callback":"${service.url("/w")}","k1":"k1","minWithdrawable":1000,"maxWithdrawable":21000,"defaultDescription":"faucet"}""",
        )

        model.withdraw(LnurlWithdrawItem(offer, "faucet@pay.example"))
        idleMainUntil { model.successMessage.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_900))
        // At 4.9 seconds only the make_invoice request has reached the wallet.
        assertEquals(1, requests.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        idleMainUntil { model.balance.value != null && model.history.value.isNotEmpty() }
        // 42000 msats in the answer read as 42.
        assertEquals(42L, model.balance.value)
        assertEquals(1, model.history.value.size)
        // Drops the invoice request and compares method names as a set, since the two reads run
        // side by side in no fixed order.
        assertEquals(setOf("get_balance", "list_transactions"), requests.drop(1).map { it.substringAfter("\"method\":\"").substringBefore('"') }.toSet())
    }
}
