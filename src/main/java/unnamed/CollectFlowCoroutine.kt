/*
 * Collects the source's event flow with an EventCollector built from target and variant.
 */
package unnamed

// The shared flow never completes, so this only ends when the calling coroutine is cancelled.
suspend fun collectEvents(source: EventSource, target: EventTarget, variant: Byte) {
    source.events.collect(EventCollector(target, variant))
}
