/*
 * The start's hooks. onStoreReady is CredentialStoreTask's signal that the credential store is
 * open (on a fresh open and when it was open already): storeReady turns true. No file held it; it
 * is written from that caller.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object StartupActions {
    private val _storeReady = MutableStateFlow(false)

    /** True once the credential store has been opened. */
    val storeReady: StateFlow<Boolean> = _storeReady

    @JvmStatic
    fun onStoreReady(@Suppress("UNUSED_PARAMETER") context: Context) {
        _storeReady.value = true
    }
}
