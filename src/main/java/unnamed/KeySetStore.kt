/*
 * Saves a set of keys under a name: ActionCoroutine's default kind hands it the key set and the
 * name and waits until the save is done.
 */
package unnamed

interface KeySetStore {
    suspend fun save(keys: Set<*>, key: String)
}
