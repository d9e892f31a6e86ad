/*
 * Implements a Flow whose collect behaviour is picked by the delegate byte and whose source is the
 * variant value, cast to the type that branch expects. Most branches forward collection to another
 * flow through a wrapping collector built by a helper. The others emit the variant itself, run it
 * as a block in a FlowCoroutine, or run it against a SafeCollector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Flow wrapper that dispatches collection to a variant-specific path.
 *
 * This `Flow` implementation uses a byte discriminator to select the
 * correct collection path at runtime. Each variant handles a different collection
 * strategy (e.g., collecting an upstream flow through a wrapping collector, emitting a
 * single value, or running a suspend block in a flow scope).
 */
class SuspendFunctionDispatcher(
    private val `variant`: Any?,
    private val `delegate`: Byte
) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        // A byte outside 0 to 6 falls to the else branch, which expects a StateFlow.
        when (`delegate`) {
            0.toByte() -> {
                (`variant` as Flow<Any?>).collect(SettingsFlowSwitch(collector, 22))
                return
            }
            1.toByte() -> {
                (`variant` as Flow<Any?>).collect(SettingsFlowSwitch(collector,
                        26))
                return
            }
            2.toByte() -> {
                val block = `variant` as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
                // Runs the block in its own scope (kotlinx's flowScope, whose FlowCoroutine is
                // internal; coroutineScope is its public form) and returns when the block finishes.
                coroutineScope { block(collector) }
                return
            }
            3.toByte() -> {
                collector.emit(`variant`)
                return
            }
            4.toByte() -> {
                (`variant` as SuspendFunctionDispatcher).collect(ConfigFlowSwitch(collector,
                        29))
                return
            }
            5.toByte() -> {
                // kotlinx's flow { } builder: the block runs against a SafeCollector built with the
                // current coroutine context, released whether the block returns or throws.
                flow(`variant` as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
                return
            }
            6.toByte() -> {
                // A new BooleanRef is made on every collect, so separate collections never
                // share it.
                val key = Ref.BooleanRef()
                // RelayEventDispatcher variant 2 emits LoadTrigger.START to the collector the first
                // time a positive count arrives, with the BooleanRef as its one-shot flag.
                (`variant` as Flow<*>).collect(RelayEventDispatcher(key, collector, 2))
            }
            else -> {
                // SettingsFlowSwitch variant 23 passes on only the true values of a Boolean flow.
                (`variant` as StateFlow<*>).collect(SettingsFlowSwitch(collector, 23))
                return
            }
        }
    }
}
