/*
 * A store of values under their keys (ComposeSupport.collectValue reads one back, null when the
 * key has no entry).
 */
package unnamed

class CollectorState {
    @JvmField val store: MutableMap<UniqueKey, Any?> = HashMap()
}

/** A key of a CollectorState's store: each instance is its own key. */
class UniqueKey
