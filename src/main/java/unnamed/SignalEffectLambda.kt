/*
 * VaultUiKt2.VaultScreen's signal effect (kind 9): a VaultSignal that asks for it opens the dialog;
 * the signal is then taken off VaultSignals.latest. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SignalEffectLambda(
    @JvmField val onOpenDialog: () -> Any?,
    @JvmField val signal: State<Any?>,
    @JvmField val dialogOpen: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : VaultScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val current = signal.value as VaultSignal? ?: return
        if (current.openDialog && dialogOpen.value != true) onOpenDialog()
        VaultSignals.latest.compareAndSet(current, null)
    }
}
