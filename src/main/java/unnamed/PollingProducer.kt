/*
 * Turns a pull-style producer into a lazy sequence, calling it once per requested element.
 */
package unnamed

// Yields values from the producer until it returns null.
fun pollingSequence(producer: () -> Any?): Sequence<Any> = sequence {
    while (true) {
        val item = producer() ?: break
        yield(item)
    }
}
