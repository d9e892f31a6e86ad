/*
 * HomeVaultQueueStore's companion: the store's helpers are its static methods, and nothing calls a
 * member of the companion itself.
 */
package unnamed;

public final class QueueStoreCompanion {
}
