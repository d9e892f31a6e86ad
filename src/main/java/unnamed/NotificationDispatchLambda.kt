/*
 * The relay hub's result callbacks that NostrService hands on, one [kind] each:
 * 6 fetchEventById's event callback (first, second, third: the AtomicBoolean shared with the 4 s
 * timeout task, the wanted event id, onResult): the first event with that id is given to
 * onResult, once, and only if the timeout has not answered yet;
 * 8 startGlobalSearch's result callback (the service, the search handle, the caller's callback):
 * the search's results are given to the caller.
 * Other slices construct this group with their own kinds; their bodies are not written here.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.concurrent.atomic.AtomicBoolean

class NotificationDispatchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            6 -> {
                val event = value as? NostrEvent ?: return
                if (event.id == second && (first as AtomicBoolean).compareAndSet(false, true)) {
                    (third as Function1<Any?, Any?>).invoke(event)
                }
            }
            8 -> {
                // A search replaced by a newer one for the same handle was cancelled by
                // startGlobalSearch and reports nothing more.
                (third as Function1<Any?, Any?>).invoke(value)
            }
            else -> throw IllegalStateException("NotificationDispatchLambda kind $kind has no body here")
        }
    }
}
