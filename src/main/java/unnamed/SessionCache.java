/*
 * Entries cached for the onboarding's relay and server session. The list is one static field
 * shared by every user; CallableDispatcher 10 empties it when the relay option changes, together
 * with the rest of the relay and server state.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SessionCache {
    public static final SessionCache INSTANCE = new SessionCache();

    public static List entries = CollectionsKt.emptyList();

    private SessionCache() {
    }
}
