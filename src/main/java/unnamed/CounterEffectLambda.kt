/*
 * VaultUiKt2.VaultScreen's reload effect (kind 3), keyed on VaultSignals.counter: a counter that
 * moved since the last reload reloads the vault's notes and resubscribes (DotsLoader.reloadStore).
 * No file held it; written from that caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CounterEffectLambda(@JvmField val viewModel: VaultViewModel, completion: Continuation<*>?, @JvmField val kind: Byte) : VaultScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val counter = VaultSignals.counter.value
        if (counter == VaultSignals.handledCounter) return
        VaultSignals.handledCounter = counter
        DotsLoader(viewModel).reloadStore()
    }
}
