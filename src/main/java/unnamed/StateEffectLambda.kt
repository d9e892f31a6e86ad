/*
 * VaultUiKt2.VaultScreen's new-modes effect (kind 11): the pages that the vault view model found new
 * items on join the relay service's new-item marks (RelayForegroundService.newItemModes), which the
 * switcher shows and the shown-page effect (ActivityEffectLambda 15) clears. No file held it;
 * written from that caller.
 */
package unnamed

import androidx.compose.runtime.State
import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StateEffectLambda(@JvmField val newModes: State<Any?>, completion: Continuation<*>?, @JvmField val kind: Byte) : VaultScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val found = (newModes.value as? Set<*>).orEmpty().filterIsInstance<VaultMode>()
        val marks = RelayForegroundService.newItemModes
        if (!marks.value.containsAll(found)) marks.value = marks.value + found
    }
}
