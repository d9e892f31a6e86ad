/*
 * Merged value lambdas, picked by kind:
 * - 0: the unlock dialog's confirm action (ComposableLambda5 kind 1, remembered per onValue):
 *   clears the password error line, then hands the typed password to onValue;
 * - 16: ConfigStore2's sync scheduler's failure report: logs the failed config write;
 * - 17: that scheduler's quiet period: a write waits 250 ms for later submits.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState

class ValueLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : Function0<Any?>, Function1<Any?, Any?> {
    constructor(kind: Byte) : this(null, null, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> {
                val onValue = first as Function1<Any?, Any?>
                val password = second as MutableState<Any?>
                val passwordError = third as MutableState<Any?>
                passwordError.value = null
                onValue.invoke(password.value)
                Unit
            }
            17 -> 250L
            else -> throw IllegalStateException("ValueLambda kind $kind takes an argument")
        }

    override fun invoke(value: Any?): Any? =
        when (kind.toInt()) {
            16 -> {
                val e = value as Throwable
                Log.w("ConfigStore", "config write failed: ${e.message}")
                Unit
            }
            else -> throw IllegalStateException("ValueLambda kind $kind takes no argument")
        }
}
