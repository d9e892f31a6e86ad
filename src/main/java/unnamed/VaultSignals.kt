/*
 * What other parts of the app tell the vault screen (VaultUiKt2.VaultScreen collects both): a
 * counter bumped to reload the vault's notes, and the latest signal, which opens the screen's
 * dialog. No file held them; written from the screen's reads and its effects (CounterEffectLambda,
 * SignalEffectLambda).
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A request to the vault screen; [openDialog] opens its dialog. */
data class VaultSignal(val openDialog: Boolean = true)

object VaultSignals {
    /** Bumped to reload the vault's notes on the screen. */
    @JvmField
    val counter = MutableStateFlow(0)

    /** The counter value that the screen last reloaded for (the first value counts as handled). */
    @JvmField
    @Volatile
    var handledCounter = 0

    /** The signal not yet handled, or null. */
    @JvmField
    val latest = MutableStateFlow<VaultSignal?>(null)

    /** Asks the screen to reload the vault's notes. */
    @JvmStatic
    fun requestReload() {
        counter.value = counter.value + 1
    }

    /** Hands the screen a signal. */
    @JvmStatic
    fun send(signal: VaultSignal) {
        latest.value = signal
    }
}
