/*
 * A stream of events that the collectors of CollectContinuation.kt pass, one by one, to an
 * EventStore. No file held it; it is written from those callers: the flow they collect.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

class EventStream(
    /** The events, in the order they arrive; collecting them never ends. */
    @JvmField val events: SharedFlow<Any?>,
)
