/*
 * VaultUiKt2.VaultScreen's overlay effect: once the mode overlay has closed, the page shown counts as
 * seen, so its new-items mark goes. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.State
import com.jaldafen.data.model.VaultMode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OverlayModeEffect(
    @JvmField val mode: VaultMode,
    @JvmField val viewModel: VaultViewModel,
    @JvmField val overlay: State<Any?>,
    completion: Continuation<*>?,
) : VaultScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (overlay.value != true) viewModel.markModeSeen(mode)
    }
}
