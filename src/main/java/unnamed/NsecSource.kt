/*
 * Where the mesh gets this device's nsec when its status has no npub yet: a provider that the
 * account side sets (none set: no nsec, null). No file held it; it is written from its caller
 * (FipsMeshManager, which derives the mesh's npub from the nsec through HavenBridge).
 */
package unnamed

object NsecSource {
    /** Gives the stored mesh nsec, or null when there is none. */
    @JvmField
    @Volatile
    var nsecProvider: () -> String? = { null }
}
