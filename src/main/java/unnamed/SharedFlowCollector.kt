/*
 * The collectors that JaldaFenCoroutine hands to a shared flow that never ends, by kind:
 * 1 (case 16) takes an input source's events: each goes to the input handler as text and becomes
 * the latest event, and the callback runs; 5 (the last case) reads a wallet relay's frames until
 * one names the invoice being watched, which it hands to the result channel once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.service.PaymentClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicBoolean

/** A source of input events (text edits, key presses), as collectors read them. */
class InputEventSource {
    @JvmField val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    fun send(event: Any?) {
        events.tryEmit(event)
    }
}

/** An invoice being watched on a wallet relay: [invoice] (bolt11) and its [paymentHash]. */
class InvoiceWatch(@JvmField val invoice: String, @JvmField val paymentHash: String?) {
    /** Whether the relay frame [text] names this invoice. */
    fun matches(text: String): Boolean = text.contains(invoice) || (paymentHash != null && text.contains(paymentHash))
}

/** Where the frame that settled a watched invoice goes: completed once. */
class ResultChannel {
    @JvmField val result = CompletableDeferred<String>()

    fun offer(frame: String): Boolean = result.complete(frame)
}

class SharedFlowCollector private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
) : FlowCollector<Any?> {

    constructor(source: InputEventSource, latest: MutableState<Any?>, handler: InputHandler, onEvent: () -> Any?, count: MutableState<Any?>, kind: Int) :
        this(kind, source, latest, handler, onEvent, count)

    constructor(settled: AtomicBoolean, client: PaymentClient, watch: InvoiceWatch, relay: RelayClient2, channel: ResultChannel, kind: Int) :
        this(kind, settled, client, watch, relay, channel)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val latest = b as MutableState<Any?>
                val count = e as MutableState<Any?>
                (c as InputHandler).onInput(value?.toString() ?: "")
                latest.value = value
                count.value = ((count.value as? Int) ?: 0) + 1
                (d as () -> Any?).invoke()
            }
            else -> {
                val settled = a as AtomicBoolean
                val text = value as? String ?: return
                if (settled.get() || !(c as InvoiceWatch).matches(text)) return
                if (settled.compareAndSet(false, true)) (e as ResultChannel).offer(text)
            }
        }
    }
}
