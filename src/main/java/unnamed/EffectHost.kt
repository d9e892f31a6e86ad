/*
 * A holder of one-off effects (RelayActionCoroutine kind 4 collects its effect bus's flow into an
 * EffectCollector that hands each effect back to the host together with the scope of the
 * collection). No file held it; it is written from that body.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

interface EffectHost {
    val effectBus: EffectBus

    /** Runs one effect; [scope] is the collecting coroutine's scope. */
    fun onEffect(effect: Any?, scope: CoroutineScope)

    /** The host's effects, as one shared stream. */
    class EffectBus {
        @JvmField
        val flow: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)
    }
}
