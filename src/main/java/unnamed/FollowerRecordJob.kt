/*
 * A coroutine body that, when invoked in a CoroutineScope, builds a VertexReputationFetcher from
 * its captured service, reputation, event, pubkey and score, and runs it through CoroutineRunner.
 * Each invoke calls create for a fresh instance, so every run starts from its first step.
 * isRunning records that this step has already happened, so a later resume only rethrows a failure
 * or returns the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class FollowerRecordJob(
    score: Long,
    val vertexSource: NostrService,
    val reputation: VertexReputation,
    val event: NostrEvent,
    val pubkey: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var isRunning: Boolean = false
    /**
     * Stored as a Short and widened back to Long when copied in create or passed to the fetcher.
     */
    val reputationScore: Short = score.toInt().toShort()

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val score = reputationScore.toLong()
        return FollowerRecordJob(score, vertexSource, reputation, event, pubkey, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as FollowerRecordJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (isRunning) {
            if (isRunning) {
                result.throwOnFailure()
                return result.getOrNull()
            }
            error("call to 'resume' before 'invoke' with coroutine")
        }
        result.throwOnFailure()
        val score = reputationScore.toLong()
        val fetcher = VertexReputationFetcher(vertexSource, event, reputation, pubkey, score.toShort())
        isRunning = true
        // CoroutineRunner.run is kotlinx.coroutines' coroutineScope, here started on this frame.
        val outcome = (suspend { coroutineScope { with(fetcher) { fetch() } } }).startCoroutineUninterceptedOrReturn(this)
        // COROUTINE_SUSPENDED tells the caller that the run has suspended; resuming comes back
        // through invokeSuspend with isRunning set.
        if (outcome == COROUTINE_SUSPENDED) {
            return outcome
        }
        return outcome
    }
}
