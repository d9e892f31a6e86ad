/*
 * VaultUiKt2.VaultScreen's mode effect (kind 7): records the page the screen now shows in
 * VaultTabState.shownMode. No file held it; written from that caller.
 */
package unnamed

import com.jaldafen.data.model.VaultMode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ModeEffectLambda(@JvmField val mode: VaultMode, completion: Continuation<*>?, @JvmField val kind: Byte) : VaultScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        VaultTabState.shownModeMutable.value = mode
    }
}
