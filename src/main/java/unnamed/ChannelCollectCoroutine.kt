/*
 * Collects state into a collector chosen by kind: a SettingsFlowSwitch over p for 0 (each value
 * passed on, then 150 ms of quiet), otherwise the collector of kotlinx's zip, which sends each
 * value, null as kotlinx's NULL marker, into p's channel (kinds 1 and 2 alike).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/** Collects [state] into a collector chosen by [kind]. */
internal suspend fun channelCollectCoroutine(kind: Byte, state: Flow<Any?>, p: Any?) {
    when (kind.toInt()) {
        0 -> {
            state.collect(SettingsFlowSwitch(p as FlowCollector<Any?>, 25))
        }
        1 -> state.collect { (p as ProducerScope<Any>).channel.send(it ?: NULL) }
        else -> state.collect { (p as ProducerScope<Any>).channel.send(it ?: NULL) }
    }
}
