/*
 * Produces two streams. One watches pointer events without end and reacts by action kind. The
 * other emits one MatchEvent for each regex match in a text.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MatchFlowCoroutine(
    private val scope: CoroutineScope,
    private val completion: TooltipState,
) {
    suspend fun AwaitPointerEventScope.collectGestures(): Nothing {
        val pass = PointerEventPass.Main
        while (true) {
            val source = awaitPointerEvent(pass)
            // Reads only the first pointer, so an event with an empty pointer list would throw
            // here.
            val pointer = source.changes[0]
            if (pointer.type == PointerType.Mouse) {
                val actionKind = source.type
                // Kind 4 launches a worker in the scope that carries the completion callback, and
                // kind 5 completes the callback at once.
                if (actionKind == PointerEventType.Enter) {
                    scope.launch { ScopedDispatchWorker(completion, 2).run(null) }
                } else if (actionKind == PointerEventType.Exit) {
                    completion.dismiss()
                }
            }
        }
    }

    suspend fun matchText(regex: Regex, text: CharSequence, sink: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val matcher = regex.toPattern().matcher(text)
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
