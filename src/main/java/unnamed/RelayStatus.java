/*
 * Volatile relay flags and messages, so other threads see each write.
 */
package unnamed;

public final class RelayStatus {

    public volatile boolean active;
    public volatile String lastSubscription;
    public volatile String lastError;

}
