/*
 * Produces two streams. One watches pointer events without end and reacts by action kind. The
 * other emits one MatchEvent for each regex match in a text.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MatchFlowCoroutine(
    private val scope: CoroutineScope,
    private val completion: CompletionCallback,
) {
    suspend fun collectGestures(sink: FlowScope): Nothing {
        val pass = kotlinx.coroutines.Dispatchers.Main
        while (true) {
            val source = sink.awaitEvent(pass)
            // Reads only the first pointer, so an event with an empty pointer list would throw
            // here.
            val pointer = source.pointers[0]
            if (pointer.type == 2) {
                val actionKind = source.actionKind
                // Kind 4 launches a worker in the scope that carries the completion callback, and
                // kind 5 completes the callback at once.
                if (actionKind == 4) {
                    scope.launch(block = ScopedDispatchWorker(completion, null, 2) as suspend CoroutineScope.() -> Unit)
                } else if (actionKind == 5) {
                    completion.complete()
                }
            }
        }
    }

    suspend fun matchText(regex: Regex, text: CharSequence, sink: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val matcher = regex.pattern.matcher(text)
        // Each find() starts after the previous match, so events come in text order.
        while (matcher.find()) {
            sink.emit(
                MatchEvent(
                    Objects.requireNonNull(matcher.toMatchResult()),
                    regex,
                    text,
                ),
            )
        }
    }
}
