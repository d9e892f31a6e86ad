/*
 * STAND-IN for the app's JNI bridge to its native FIPS mesh library, which can't be had. The
 * native library is never loaded here, so the bridge answers as a mesh that isn't running: an
 * ingress finds no mesh to route through, and its result holds the address as it was given.
 */
package com.jaldafen.fips

object FipsBridge {

    /** What an ingress gives back: the address to use. */
    class IngressResult(@JvmField val value: String)

    /** Routes [address] into the mesh; with no mesh running it stays as it is. */
    fun ingress(address: String): IngressResult = IngressResult(address)
}
