/*
 * The relay service's state as foregroundStartCoroutine collects it (kind 14): each distinct
 * state of [source], in order. No file held it; it is written from that caller, a reading: the
 * kind byte of the merged flow group is kept and no other kind is called.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class StateCollector<T>(private val source: Flow<T>, @JvmField val kind: Byte) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = source.distinctUntilChanged().collect(collector)
}
