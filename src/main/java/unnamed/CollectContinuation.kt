/*
 * Three collectors that differ only in which EventStore method receives each event. Each keeps its
 * own buffer for the whole collection.
 */
package unnamed

/** Collects [stream] forever, passing each event with the buffer so far to [store]. */
suspend fun appendEvents(stream: EventStream, store: EventStore): Nothing {
    // Created once per call and passed with every event, so store can build on it across events.
    val buffer = ArrayList<Any?>()
    stream.events.collect { event -> store.append(buffer, event) }
}

/** Collects [stream] forever, passing each event with the buffer so far to [store]. */
suspend fun replaceEvents(stream: EventStream, store: EventStore): Nothing {
    val buffer = ArrayList<Any?>()
    stream.events.collect { event -> store.replace(buffer, event) }
}

/** Collects [stream] forever, passing each event with the buffer so far to [store]. */
suspend fun removeEvents(stream: EventStream, store: EventStore): Nothing {
    val buffer = ArrayList<Any?>()
    stream.events.collect { event -> store.remove(buffer, event) }
}
