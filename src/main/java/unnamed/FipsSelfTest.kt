/*
 * Two-variant coroutine body over a HomeVault. Variant 0 calls vault.refresh(false, ...) and
 * variant 1 calls f on the vault's mutex, each passing itself as the continuation. create and i
 * carry the variant into the copy, so it runs the same branch, and started records whether that
 * single call was already made.
 */
package unnamed

import com.jaldafen.fips.HomeVault

class FipsSelfTest(
    val vault: HomeVault,
    continuation: hi1,
    val variant: Byte
) : sf9(2, continuation), cw3 {
    var started: Boolean = false

    override fun create(value: Any?, completion: hi1): hi1 {
        val variant = this.variant
        val vault = this.vault
        // Any variant other than 0 becomes 1, so a copy always holds one of the two values.
        return when (variant.toInt()) {
            0 -> FipsSelfTest(vault, completion, 0)
            else -> FipsSelfTest(vault, completion, 1)
        }
    }

    override fun i(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = j8a.a
        val coroutineScope = scope as xk1
        val continuation = completion as hi1
        // Both branches act the same; the new copy picks its own branch from the variant it was
        // given.
        return when (variant.toInt()) {
            0 -> (create(coroutineScope, continuation) as FipsSelfTest).invokeSuspend(unit)
            else -> (create(coroutineScope, continuation) as FipsSelfTest).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // The result stays j8a.a when the call completes or on a resume, and becomes the suspended
        // marker only when the call suspends.
        var outcome: Any? = j8a.a
        val vault = this.vault
        val suspended = yk1.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (this.started) {
                    p83.M(result)
                } else {
                    p83.M(result)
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
                    p83.M(result)
                } else {
                    p83.M(result)
                    val mutex = vault.mutex
                    this.started = true
                    if (mutex.f(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
