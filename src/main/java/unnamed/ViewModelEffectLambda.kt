/*
 * VaultUiKt2.VaultScreen's first effect (kind 20): on opening the screen the vault's per-page dots
 * are rebuilt (DotsLoader.refreshDots). No file held it; written from that caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ViewModelEffectLambda(@JvmField val viewModel: VaultViewModel, completion: Continuation<*>?, @JvmField val kind: Byte) : VaultScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        DotsLoader(viewModel).refreshDots()
    }
}
