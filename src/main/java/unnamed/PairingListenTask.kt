/*
 * The listen task of the pairing screen's wait (ActionLambda2 kind 26, after the state became a
 * WaitingState): it listens for this device's mesh key once a second and, as soon as there is one,
 * shows this device's code (PairingController.showCode). It stops when the state moved on. No file
 * held it; it is written from that action, its only caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PairingListenTask(private val controller: PairingController) : suspend (CoroutineScope) -> Unit {
    /** The form the action launches: the controller, its (unused) continuation and kind 1. */
    constructor(controller: PairingController, completion: Continuation<*>?, kind: Byte) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) {
        while (controller._state.value is WaitingState) {
            if (NostrRelayPool.getNostrPublicKey() != null) {
                controller.showCode()
                return
            }
            delay(1_000)
        }
    }
}
