/*
 * Hands source to sink.a, either wrapped in es7 or as it is.
 */
package unnamed

class ResultEmitter(
    private val source: ds7,
    private val sink: wl6
) {
    suspend fun emitWrapped() {
        sink.a(es7(source))
    }

    suspend fun emitDirect() {
        sink.a(source)
    }
}
