/*
 * Builds a RelayRequest from the arguments and passes it to collect on the client's stateHolder,
 * suspending while that runs.
 */
package unnamed

/** Collects [client]'s state with a [RelayRequest] built from the given values. */
suspend fun signerRequestCoroutine(client: RelayClient2, request: DirectMessageManager, kind: Int, method: String, param: String, timeoutMillis: Long) {
    val relayRequest = RelayRequest(request, kind, client, method, param, timeoutMillis)
    client.stateHolder.collect(relayRequest)
}
