/*
 * Collects a flow chosen by mode. Mode 0 forwards the channel sender's values to target through
 * TargetUpdater. Other modes observe source and target together and feed ValueCollector, along
 * with an Accumulator and a flag that starts as true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class SuspendedFlowCollector(
    private val mode: Byte,
    private val source: ChannelHolder,
    private val target: MutableState<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            // Mode 0: collect from the channel's sender into the target
            val channel = source.channel
            val sender = channel.sender
            val collector = TargetUpdater(target, 1)
            sender.collect(collector)
        } else {
            // Other modes: collect the observed source and target state
            val collector = Ref.ObjectRef<Any?>()
            val isFirst = Ref.BooleanRef().apply { element = true }
            val flow = RelayUtils.observe(StateFlowAdapter(source, target, 2))
            flow.handle(ValueCollector(isFirst, collector, source))
        }
    }
}
