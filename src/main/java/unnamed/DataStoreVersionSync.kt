/*
 * Exposes a DataStoreHolder's coordinator version through three reads and one sync call.
 * readVersion and readCurrentVersion run the same call, readCoordinatorVersion passes
 * CoordinatorVersionReader to a traced section, and waitForCoordinator only delegates to
 * holder.sync.
 */
package unnamed

/** Reads and updates the coordinator version of a [DataStoreHolder]. */
class DataStoreVersionSync(
    private val holder: DataStoreHolder
) {
    /** Returns the coordinator's current version. */
    suspend fun readVersion(): Any? {
        return holder.coordinator().version()
    }

    /** Reads the coordinator version inside the "DataStore.getCoordinatorVersion" section. */
    suspend fun readCoordinatorVersion(): Any? {
        return BackgroundModifiers.traced(
            "DataStore.getCoordinatorVersion",
            null,
            CoordinatorVersionReader(holder)
        )
    }

    /** Lets the holder sync its version; the argument is not used. */
    suspend fun waitForCoordinator(afterRevision: Any?) {
        holder.sync()
    }

    /** Returns the coordinator's current version. */
    suspend fun readCurrentVersion(): Any? {
        return holder.coordinator().version()
    }
}
