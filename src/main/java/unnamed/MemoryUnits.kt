/*
 * Memory figures for the Go runtime of the native relay (VaultSupport.buildRuntimeEnv sets
 * GOMEMLIMIT from them): memoryLimit is the most memory this process may use for its heap
 * (Runtime.maxMemory), formatMiB turns a byte count into whole mebibytes. No file held the
 * name: written from VaultSupport's callers (memoryLimit(INSTANCE), "${formatMiB(limit)}MiB").
 */
package unnamed

object MemoryUnits {
    /** The process's heap limit in bytes. */
    @JvmStatic
    fun memoryLimit(units: MemoryUnits): Long = Runtime.getRuntime().maxMemory()

    /** [bytes] in whole MiB, rounded down: 268435456 gives "256". */
    @JvmStatic
    fun formatMiB(bytes: Long): String = (bytes / (1024L * 1024L)).toString()
}
