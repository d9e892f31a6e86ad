/*
 * A flow collector that hands every value it collects on to a downstream collector unchanged. The
 * callers build it in three forms: with the downstream collector and a tag (StageResumer,
 * FlowCollectorAdapter, relayServiceCoroutine), with a counter in front (RelayStartupJob: the
 * counter is raised by one for each value before it is passed on), and with the DraftService and
 * NostrEvent that CombinedFlow's mode 0 holds. The tag only records which stage built the
 * collector; every form forwards the value as collected.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val counter: Ref.IntRef?,
    @JvmField val draftService: DraftService?,
    @JvmField val event: NostrEvent?,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {

    constructor(downstream: FlowCollector<Any?>, tag: Int) : this(downstream, null, null, null, tag)

    constructor(counter: Ref.IntRef, downstream: FlowCollector<Any?>, tag: Int) : this(downstream, counter, null, null, tag)

    constructor(downstream: FlowCollector<Any?>, draftService: DraftService?, event: NostrEvent?, tag: Int) :
        this(downstream, null, draftService, event, tag)

    override suspend fun emit(value: Any?) {
        counter?.let { it.element++ }
        downstream.emit(value)
    }
}
