/*
 * Runs one suspending step that passes a stored value to the collector's emit and reports
 * whether that call suspended. create and i give each invocation a fresh instance that carries the
 * collector, the variant and the incoming value. invokeSuspend then hands the value off once and
 * flips invoked. Variant 0 casts the value to a JsonObject, and every other variant passes it
 * through uncast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject

class FilesLiveHandler(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    var invoked = false
    var value: Any? = null

    /**
     * The two branches differ only in the variant byte copied to the new instance. A variant-0
     * handler keeps producing variant-0 handlers, and any non-zero variant becomes 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        completion as Continuation<Any?>
        when (variant.toInt()) {
            0 -> {
                val handler = FilesLiveHandler(collector, completion, 0)
                handler.value = value
                return handler as Continuation<Unit>
            }
            else -> {
                val handler = FilesLiveHandler(collector, completion, 1)
                handler.value = value
                return handler as Continuation<Unit>
            }
        }
    }

    /**
     * Every call runs on a new instance from create, so the value stored on this object is never
     * delivered by invoke itself.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        val unit = Result.success(Unit)
        return when (variant.toInt()) {
            0 -> (create(value as JsonObject?, completion) as FilesLiveHandler).invokeSuspend(unit)
            else -> (create(value, completion) as FilesLiveHandler).invokeSuspend(unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val emit: suspend (Any?) -> Unit = collector::emit
        when (variant.toInt()) {
            0 -> {
                val element = value as JsonObject?
                if (invoked) {
                    if (invoked) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    value = null
                    invoked = true
                    // The value is copied to a local and the field is cleared before emit is called.
                    // invoked is set first, so if emit suspends and later resumes this object,
                    // invokeSuspend takes the resume branch instead of delivering the value a
                    // second time.
                    if (emit.startCoroutineUninterceptedOrReturn(element, this as Continuation<Unit>) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val v = value
                if (invoked) {
                    if (invoked) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    value = null
                    invoked = true
                    if (emit.startCoroutineUninterceptedOrReturn(v, this as Continuation<Unit>) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
