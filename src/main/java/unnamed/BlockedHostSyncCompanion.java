/*
 * BlockedHostSync's companion: nothing calls a member of it.
 */
package unnamed;

public final class BlockedHostSyncCompanion {
}
