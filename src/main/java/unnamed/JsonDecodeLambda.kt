/*
 * Runs one of two message steps as a resumable coroutine block: variant 0 calls
 * DirectMessageManager.processQueue (a kind-1059 gift wrap), and any other variant calls
 * VaultSupport.handleIncomingDm (a kind-4 DM), both with the captured source, json and index. invoke builds a fresh instance through create, carrying over
 * the captures and the new completion, and starts it with Unit. The started flag tells the
 * first call, which launches the step, apart from a resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.serialization.json.JsonObject

/** Two-argument suspend block; [variant] selects which of two message steps it runs. */
class JsonDecodeLambda(
    @JvmField val source: DirectMessageManager,
    @JvmField val json: JsonObject,
    @JvmField val index: Int,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * started is set before the step runs. When the step suspends and this block is resumed,
     * invokeSuspend only rethrows a failure and returns Unit instead of starting the step
     * again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * value is ignored. Any non-zero variant is copied as 1, which selects the same step.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        when (variant.toInt()) {
            0 -> {
                return JsonDecodeLambda(source, json, index, completion, 0)
            }
            else -> {
                return JsonDecodeLambda(source, json, index, completion, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(p1, completion) as JsonDecodeLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, completion) as JsonDecodeLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        var result: Any? = Unit
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    p1.throwOnFailure()
                } else {
                    p1.throwOnFailure()
                    started = true
                    if (suspend { source.processQueue(json, index, false) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                if (started) {
                    p1.throwOnFailure()
                } else {
                    p1.throwOnFailure()
                    started = true
                    if (suspend { VaultSupport.handleIncomingDm(source, json, index, false) }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>) === COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return result
    }
}
