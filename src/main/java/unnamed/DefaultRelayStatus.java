/*
 * The status a relay list row shows for a relay with no entry in the status map yet
 * (RelayListSection kind 0): not active, no subscription, no error.
 */
package unnamed;

public final class DefaultRelayStatus {
    public static final RelayStatus INSTANCE = new RelayStatus();

    private DefaultRelayStatus() {
    }
}
