/*
 * Hands each effect that RelayActionCoroutine kind 4 collects from an EffectHost's bus back to
 * the host, with the scope that the collection runs in. The tag is the group's own number.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    @JvmField val host: EffectHost,
    @JvmField val scope: CoroutineScope,
    @JvmField val tag: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        host.onEffect(value, scope)
    }
}
