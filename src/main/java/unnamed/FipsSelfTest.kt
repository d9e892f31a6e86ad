/*
 * Two-variant coroutine body over a HomeVault. Variant 0 calls vault.refresh(false, ...) and
 * variant 1 calls f on the vault's mutex, each passing itself as the continuation. create and i
 * carry the variant into the copy, so it runs the same branch, and started records whether that
 * single call was already made.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.jaldafen.fips.HomeVault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class FipsSelfTest(
    val vault: HomeVault,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val variant = this.variant
        val vault = this.vault
        // Any variant other than 0 becomes 1, so a copy always holds one of the two values.
        return when (variant.toInt()) {
            0 -> FipsSelfTest(vault, completion as Continuation<Any?>, 0)
            else -> FipsSelfTest(vault, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val variant = this.variant
        val unit = Result.success(Unit)
        val coroutineScope = scope
        val continuation = completion
        // Both branches act the same; the new copy picks its own branch from the variant it was
        // given.
        return when (variant.toInt()) {
            0 -> (create(coroutineScope, continuation) as FipsSelfTest).invokeSuspend(unit)
            else -> (create(coroutineScope, continuation) as FipsSelfTest).invokeSuspend(unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val variant = this.variant
        // The result stays Unit when the call completes or on a resume, and becomes the suspended
        // marker only when the call suspends.
        var outcome: Any? = Unit
        val vault = this.vault
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (this.started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Set before the call, so a resume lands in the started branch and returns at
                    // once.
                    this.started = true
                    if (vault.refresh(false, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (this.started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val mutex = vault.mutex
                    this.started = true
                    // f is the mutex's lock with no owner, run on this frame as its continuation.
                    if (suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
