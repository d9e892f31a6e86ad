/*
 * Volatile relay flags and messages, so other threads see each write.
 */
package unnamed;

public final class RelayStatus {

    public volatile boolean active;
    public volatile String lastSubscription;
    public volatile String lastError;

    /**
     * The outcomes of one subscription through ConnectionPool.subscribe (ThreadEngagementSubscriber
     * stops at SKIPPED or FAILED): the relay answered it (EOSE) or its time ran out (DONE), the URL
     * is no relay's (SKIPPED), the socket failed or the relay closed the subscription (FAILED).
     */
    public static final RelayStatus DONE = new RelayStatus();
    public static final RelayStatus SKIPPED = new RelayStatus();
    public static final RelayStatus FAILED = new RelayStatus();

}
