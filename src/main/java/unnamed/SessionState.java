/*
 * Mutable session data: a record, a set of subscriptions and an id, all unset until assigned.
 */
package unnamed;

import java.util.HashSet;
import java.util.UUID;

public final class SessionState {
    public RelayState2 sessionRecord;
    public HashSet subscriptions;
    public UUID sessionId;
}
