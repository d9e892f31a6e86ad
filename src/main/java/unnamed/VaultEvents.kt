/*
 * The vault screen's events from its host (VaultUiKt2.VaultScreen takes one and an effect,
 * EffectLambda kind 28, collects it): a request to open the screen's dialog. No file held it;
 * written from that effect, which opens the dialog for each request.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class VaultEvents {
    /** Requests to open the vault screen's dialog. */
    @JvmField
    val dialogRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Asks the screen to open its dialog. */
    fun requestDialog(): Boolean = dialogRequests.tryEmit(Unit)
}
