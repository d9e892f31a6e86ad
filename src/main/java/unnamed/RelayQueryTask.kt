/*
 * Collects the client's request flow by passing a RelayQueryRequest, built from the query, filter,
 * variant and shared seen-ID set, to collect.
 */
package unnamed

import java.util.LinkedHashSet

private class RelayQueryTask(
    private val client: RelayClient2,
    private val source: VaultViewModel,
    private val seenIds: LinkedHashSet<String>,
    private val query: String,
    private val filter: String,
    private val variant: Byte
) {
    suspend fun run() {
        client.requestFlowHolder.flow.collect(RelayQueryRequest(source, client, seenIds, query, filter, variant))
    }
}
