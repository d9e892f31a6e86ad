/*
 * The restore task of the restore confirmation (StateActionTask case 16, whose caller sets loading
 * to true and clears message before launching it): it runs the screen's suspending restore action,
 * puts the failure's message into message when it throws, and sets loading back to false on every
 * way out. The kind byte (11 here) is the case of the lambda group the caller picks.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LookupTask(
    @JvmField val action: (Any?) -> Any?,
    @JvmField val message: MutableState<Any?>,
    @JvmField val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? {
        try {
            // The action is a suspending block without arguments (a Function1 of its continuation).
            (action as suspend () -> Any?).invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = e.message ?: e.toString()
        } finally {
            loading.value = false
        }
        return Unit
    }
}
