/*
 * Holds the FIPS mesh's current state for the whole process (NostrService.handleEvent reads
 * FipsStateHolder.current and routes an event through the mesh only while a state for the
 * config's mesh key is held). No file held it; it is written from that caller.
 */
package unnamed

object FipsStateHolder {
    /** The mesh's current state; null while no mesh runs. */
    @JvmField
    @Volatile
    var current: MeshState? = null
}
