/*
 * The mesh node's saved bridge configuration as FipsMeshSyncer uses it when it is built: the value
 * stored last (empty when none) and how a stored value is handed back. FipsMeshSyncer's callers
 * named it NodeOwner, an R8-merged name that stands for unrelated classes elsewhere; the service
 * graph that builds the syncer (round 4) supplies the implementation.
 */
package unnamed

interface MeshNodeConfig {
    /** The stored bridge configuration, or an empty string when nothing was stored. */
    fun storedValue(): String

    /** Hands a stored bridge configuration back to the bridge. */
    fun restore(stored: String)
}
