/*
 * Exercises GatedArticleService's zap payment paths for a gated article whose key host is not a
 * Fanfares host, so each payment attempt fails with that error. Gate states go through a Recorded
 * MutableState that logs every value set, so the tests can assert the whole sequence of states and
 * not only the last one. One test covers a failure from an idle gate and a busy gate left alone.
 * The other covers the no-account case, then a signed-in owner with the first share already marked
 * paid.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle
import com.jaldafen.service.RelayClientHolder
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZapFlowTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    /**
     * The service runs on its own IO scope with a SupervisorJob, so one failed child does not
     * cancel the others.
     */
    private val gate = GatedArticleService(
        context, nostr, config,
        FileProviderRef(nostr, RelayClientHolder(config), config, walletTestFeed(context, config, nostr), ToastManager()),
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )

    private val author = "a".repeat(64)
    private val note = FeedNote("n1", author, "", listOf(listOf("d", "post")), Date(0), 30023)
    // Not on a Fanfares host: paying it fails before any zap.
    private val article = GatedArticle("cipher", "https://keys.example/k", 100, listOf(GatedArticle.Share(author, null, 60), GatedArticle.Share("b".repeat(64), null, 40)))

    /** A gate state that keeps every value it is set to. */
    private class Recorded(initial: ZapGateState) : MutableState<ZapGateState> {
        // seen starts with the initial value; reading value returns the latest entry, and each set
        // appends, even when the value repeats.
        val seen = mutableListOf(initial)
        override var value: ZapGateState
            get() = seen.last()
            set(v) { seen += v }
        override fun component1() = value
        // component2 writes through the setter, so destructured writes are recorded too.
        override fun component2(): (ZapGateState) -> Unit = { value = it }
    }

    /**
     * A fresh, empty share-list state for each call; handleZapFailure can write the shares still
     * to pay into it, as the second test checks.
     */
    private fun shares() = object : MutableState<List<GatedArticle.Share>> {
        override var value: List<GatedArticle.Share> = emptyList()
        override fun component1() = value
        override fun component2(): (List<GatedArticle.Share>) -> Unit = { value = it }
    }

    @Test
    fun aFailedPaymentGoesPayingThenErrorAndABusyGateIsLeftAlone() = runBlocking {
        val state = Recorded(ZapGateState.None)
        gate.handleZapFailure(note, article, state, shares())
        // From None the failure first moves to Paying and then ends on the host error.
        assertEquals(listOf(ZapGateState.None, ZapGateState.Paying, ZapGateState.Error("Not a Fanfares article")), state.seen)

        val busy = Recorded(ZapGateState.Checking)
        // With the gate in Checking, this call and the payment request below leave the state
        // untouched, so seen holds only the initial value.
        gate.handleZapFailure(note, article, busy, shares())
        gate.requestZapPayment(note, article, busy, shares(), allowPayment = true)
        assertEquals(listOf<ZapGateState>(ZapGateState.Checking), busy.seen)
    }

    @Test
    fun aPartlyPaidArticleAsksToCheckTheWalletAndNoAccountShowsItsError() = runBlocking {
        // Without an account the passive load shows why; a payment request settles on None (no cached key).
        val passive = Recorded(ZapGateState.None)
        gate.requestZapPayment(note, article, passive, shares(), allowPayment = false)
        // A passive load goes None, then Idle, then the no-account error.
        assertEquals(listOf(ZapGateState.None, ZapGateState.Idle, ZapGateState.Error("No active account")), passive.seen)
        val asked = Recorded(ZapGateState.Error("x"))
        gate.requestZapPayment(note, article, asked, shares(), allowPayment = true)
        // An explicit payment request that starts from an error ends on None.
        assertEquals(ZapGateState.None, asked.value)

        config.applyUpdate { it.copy(ownerNpub = "npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6") }
        // With an owner set, buildShareKey returns a key for the first share, which is then marked
        // paid.
        gate.markSharePaid(gate.buildShareKey(note, article.shares[0])!!, true)
        val state = Recorded(ZapGateState.None)
        val paid = shares()
        gate.handleZapFailure(note, article, state, paid)
        // Only the unpaid second share is left to pay.
        assertEquals(listOf(article.shares[1]), paid.value)
        // With part of the article paid, the error tells the user to check the wallet and quotes
        // the failure behind it.
        assertEquals(
            ZapGateState.Error("The zap may not have gone through (Not a Fanfares article). Check your wallet: if it paid, tap Check again; if not, tap Pay again."),
            state.value,
        )
    }
}
