/*
 * Requests to a device on the FIPS mesh (JaldaFenCoroutine case 4 asks one peer and pairs the
 * answer with the peer's fipsmesh:// link): a MeshPeer is known by its mesh address, and a
 * MeshClient carries a request to it over the transport its creator gives.
 */
package unnamed

/** A device on the mesh; [address] is its mesh id, as in fipsmesh://<address>/. */
data class MeshPeer(@JvmField val address: String, @JvmField val name: String? = null)

/** One request to a peer: its method and optional body. */
data class MeshRequest(@JvmField val method: String, @JvmField val body: String? = null)

/** Carries requests to mesh peers: [transport] sends (address, path, request) and returns the answer, or null. */
class MeshClient(private val transport: suspend (String, String, MeshRequest) -> String?) {
    suspend fun send(address: String, path: String, request: MeshRequest): String? = transport(address, path, request)
}

object MeshCalls {
    /** Sends [request] for [path] to the peer at [address]; the answer, or null when none came. */
    @JvmStatic
    suspend fun request(client: MeshClient, address: String, path: String, request: MeshRequest): String? =
        client.send(address, path.removePrefix("/"), request)
}
