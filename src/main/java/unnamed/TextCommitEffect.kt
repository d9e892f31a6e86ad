/*
 * KeyProvider's SyncedTextField commit effect (kind 2): when the field leaves the composition,
 * its local text is reported through the latest callback if it differs from the latest outside
 * text. It reads the holders when it fires, so it sees their latest values.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

class TextCommitEffect(
    @JvmField val latestText: State<String>,
    @JvmField val latestInitial: State<String>,
    @JvmField val latestCallback: State<(String) -> Unit>,
    @JvmField val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            commitIfChanged(latestText, latestInitial, latestCallback)
        }
    }

    companion object {
        /** Reports the local text through the callback when it differs from the outside text. */
        @JvmStatic
        fun commitIfChanged(latestText: State<String>, latestInitial: State<String>, latestCallback: State<(String) -> Unit>) {
            val local = latestText.value
            if (local != latestInitial.value) {
                latestCallback.value.invoke(local)
            }
        }
    }
}
