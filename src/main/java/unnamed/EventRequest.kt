/*
 * The events asked for: DispatchingLambda2 23 loads them into the event store (EventStore.reload).
 */
package unnamed

class EventRequest(
    @JvmField val events: List<*>,
)
