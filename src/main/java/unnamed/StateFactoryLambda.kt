/*
 * The initial value of a saveable state (kind 26: VaultUiKt2.VaultScreen's lists flag, false until
 * the lists toggle shows them). No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class StateFactoryLambda(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
