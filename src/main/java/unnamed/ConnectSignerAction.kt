/*
 * Connects a signer on the controller's default scope, returning an error message on failure or
 * clearing the connecting flag and returning null on success.
 */
package unnamed

import kotlinx.coroutines.async

class ConnectSignerAction(private val viewModel: AccountLoginController, private val isConnecting: androidx.compose.runtime.MutableState<Boolean>) {
    suspend operator fun invoke(
        signerState: NostrConnectRequest,
        signerName: String,
    ): String? {
        val pubkey = viewModel.defaultScope.async { viewModel.connectSigner(signerName, signerState) }.await()
        if (pubkey == null) return "Could not connect signer"
        isConnecting.value = false
        return null
    }
}
