/*
 * The sync scheduler behind ConfigStore2.syncScheduler, the config writer: submit hands it a config
 * (applyUpdateSuspending, ConfigReloadJob and AccountLoginController submit the current one once
 * their updates are applied) and it writes it in the background, one write at a time. Submits that
 * arrive while a write waits or runs fold into one, so only the newest value is written next; each
 * write first waits quietPeriod() milliseconds so a burst of submits ends in a single write. The
 * write is handed the value and the value written before it (null the first time). A failed write
 * goes to onFailure and is not retried: the next submit writes again. Once no value is waiting,
 * afterWrites runs. errors holds the last write's failure (VaultListViewModel shows it), null again
 * after a write that succeeds.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SyncScheduler(
    private val scope: CoroutineScope,
    /** The wait before a write, in milliseconds (a Long). */
    private val quietPeriod: Function0<Any?>,
    /** Told the Throwable of a failed write. */
    private val onFailure: Function1<Any?, Any?>,
    private val write: suspend (Any?, Any?) -> Any?,
    private val afterWrites: suspend () -> Any?,
) {
    // Conflated: a value submitted while another waits replaces it.
    private val submitted = Channel<Any?>(Channel.CONFLATED)
    private var lastWritten: Any? = null
    private val failure = MutableStateFlow<Throwable?>(null)

    /** The failure of the last write, or null when it succeeded (or none ran yet). */
    @JvmField val errors: StateFlow<Throwable?> = failure.asStateFlow()

    init {
        scope.launch {
            for (first in submitted) {
                delay(quietPeriod.invoke() as Long)
                val value = submitted.tryReceive().getOrNull() ?: first
                try {
                    write(value, lastWritten)
                    lastWritten = value
                    failure.value = null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    failure.value = e
                    onFailure.invoke(e)
                }
                if (submitted.isEmpty) afterWrites()
            }
        }
    }

    /** Queues [value] for writing; returns at once. */
    fun submit(value: Any?) {
        submitted.trySend(value)
    }
}
