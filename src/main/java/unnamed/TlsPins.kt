/*
 * The pinned TLS certificates of local relays, kept in local_tls_pins.json under the app's files
 * directory. ConfigStore2 points file at that path and clears cache while holding lock, so the next
 * read loads the pins from the file.
 */
package unnamed

import java.io.File

object TlsPins {
    /** Guards file and cache. */
    @JvmField
    val lock = Any()

    /** The pins file; null until ConfigStore2 sets it. */
    @JvmField
    @Volatile
    var file: File? = null

    /** The pins last read from file (host to certificate pin); null when they must be read again. */
    @JvmField
    @Volatile
    var cache: Map<String, String>? = null
}
