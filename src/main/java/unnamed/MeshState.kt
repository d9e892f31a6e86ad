/*
 * The FIPS mesh's state as NostrService.handleEvent reads it: the mesh key that it was started
 * for, compared with the key that SyncStatusMapper.meshKeyOf derives from the config, so that a
 * state left from another config is never used. No file held it; it is written from that caller.
 */
package unnamed

class MeshState(
    /** The mesh key of the config that this state belongs to. */
    @JvmField val key: String,
)
