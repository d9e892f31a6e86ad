package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelaySweepContinuationTest {
    @After
    fun restore() {
        HavenBridge.sweepAnswer = { _, _, _ -> null }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(block: RelaySweepContinuation): Any? =
        runBlocking { (block as suspend (CoroutineScope) -> Any?).invoke(this) }

    /** Job "Sweeping on-chain funds to an address": amount and address go to the native wallet, whose answer comes back. */
    @Test
    fun theSweepHandsItsArgumentsToTheWalletAndReturnsItsAnswer() {
        val calls = mutableListOf<Triple<String, String, Int>>()
        HavenBridge.sweepAnswer = { address, target, amount -> calls.add(Triple(address, target, amount)); "txid-1" }

        assertEquals("txid-1", run(RelaySweepContinuation("bc1qaddress", "target", 50_000, null)))
        assertEquals(listOf(Triple("bc1qaddress", "target", 50_000)), calls)

        // Without the native wallet nothing is sent.
        HavenBridge.sweepAnswer = { _, _, _ -> null }
        assertNull(run(RelaySweepContinuation("bc1qaddress", "target", 1, null)))
    }

    /** Job "Confirming a zap": the zap message is queued and at once marked succeeded. */
    @Test
    fun aQueuedZapMessageShowsAsSucceeded() {
        val toasts = ToastManager()
        assertEquals(Unit, run(RelaySweepContinuation(toasts, "Zapped alice", 21, null)))
        val message = toasts.messagesFlow.value.single() as ZapMessage
        assertEquals("Zapped alice", message.text)
        assertEquals(21, message.amount)
        assertEquals(ZapState.Succeeded, message.zapState)
    }
}
