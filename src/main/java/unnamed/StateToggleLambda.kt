/*
 * A toggle's change handler that stores the new value in its state (BackupSettingsContent's
 * list-history opt-in, kind 14). Other kinds of this merged class are in no built file. No file
 * held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateToggleLambda(
    @JvmField val state: MutableState<Boolean>,
    @JvmField val kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (kind.toInt()) {
            14 -> state.value = value
            else -> throw IllegalArgumentException("StateToggleLambda kind $kind is in no built file")
        }
    }
}
