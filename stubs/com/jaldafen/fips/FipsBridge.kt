/*
 * STAND-IN for the app's JNI bridge to its native FIPS mesh library, which can't be had. The
 * native library is never loaded here, so the bridge answers as a mesh that isn't running: it is
 * not available, its status is the empty one (not running, no peers, nothing served), a port
 * export is refused (code 3, not running), a stop has nothing to stop, and an ingress finds no
 * mesh to route through, its result holding the address as it was given.
 */
package com.jaldafen.fips

object FipsBridge {

    /** What an ingress gives back: the address to use. */
    class IngressResult(@JvmField val value: String)

    /** Only tests set it (and put it back): the route an ingress gives for an address, as a mesh that routes would. */
    @JvmField
    var ingressAnswer: ((String) -> String)? = null

    /** Routes [address] into the mesh; with no mesh running it stays as it is ([ingressAnswer]'s route when a test set one). */
    fun ingress(address: String): IngressResult = IngressResult(ingressAnswer?.invoke(address) ?: address)

    /** Whether the native mesh library is there; it can't be had here. */
    fun isAvailable(): Boolean = false

    /**
     * What [status] answers: the empty one, nothing runs. Only tests set it (and put it back), to
     * run the sharing pass against a mesh that reports traffic.
     */
    @JvmField
    var statusAnswer: FipsStatus = FipsStatus.EMPTY

    /** The mesh's status: [statusAnswer], the empty one unless a test set another. */
    fun status(): FipsStatus = statusAnswer

    /**
     * What [export] answers for a port: 3, the mesh isn't running. Only tests set it (and put it
     * back), as a mesh that takes the port would.
     */
    @JvmField
    var exportAnswer: (Int) -> Int = { 3 }

    /** Exports the local relay's [port] into the mesh; [exportAnswer]'s code (3, the mesh isn't running). */
    fun export(port: Int): Int = exportAnswer(port)

    /** Stops the mesh; nothing runs. */
    fun stop() {}
}
