/*
 * The signer screen's view model as RelayActionCoroutine kind 17 uses it: a request string (a
 * signer request the screen received) goes to its request handler. No file held it; it is
 * written from that body.
 */
package unnamed

import androidx.lifecycle.ViewModel

class SignerViewModel(@JvmField val requestHandler: RequestHandler) : ViewModel() {
    /** Handles one signer request. */
    fun interface RequestHandler {
        suspend fun handle(request: String)
    }
}
