/*
 * One mesh device that a blob delete reaches (runBlobDelete, BlobDeleteWorker.kt): its npub and
 * the label that the delete's summary names it by. FipsDeleteGetJob reads the npub as the device's
 * mesh name (<npub>.fips). Written from its callers; no file held it.
 */
package unnamed

class TargetPair(@JvmField val npub: String, @JvmField val label: String) {
    /** The device's name on the mesh: its npub. */
    val name: String get() = npub
}
