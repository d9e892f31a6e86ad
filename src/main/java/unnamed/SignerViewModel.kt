/*
 * The signer screen's model as RelayActionCoroutine's kind 17 reaches it: the request string it is
 * given goes to the model's request handler, and the body waits until the handler is done with it.
 */
package unnamed

interface SignerViewModel {
    /** Takes the signer's requests. */
    val requestHandler: RequestHandler

    interface RequestHandler {
        /** Handles one request. */
        suspend fun handle(request: String)
    }
}
