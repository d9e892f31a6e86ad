/*
 * Handles one cache entry in a way set by an action code fixed at construction, working on the
 * CacheManager it was given. Action 0 removes the entry's id from the registry map under the
 * registry lock, then notifies the manager. Every other code first asks the manager whether the
 * entry should launch. If so, it starts a RelayAuthenticator in the manager's scope with the
 * entry's fields. Both paths return j8a.a.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EntryActionHandler implements Function1 {
    public final byte action;
    public final CacheManager cacheManager;

    public EntryActionHandler(CacheManager cacheManager, byte action) {
        this.action = action;
        this.cacheManager = cacheManager;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheManager cacheManager = this.cacheManager;
        switch (this.action) {
            case 0:
                NotificationEntry removed = (NotificationEntry) obj;
                // getClass() works as a null check here, so a null argument throws before the
                // registry or the manager is touched.
                removed.getClass();
                EntryRegistry registry = cacheManager.registry;
                String id = removed.id;
                registry.getClass();
                synchronized (registry.lock) {
                    registry.entries.remove(id);
                }
                // The lock is held only for the map removal, so onEntryRemoved runs after it is
                // released.
                cacheManager.onEntryRemoved(removed);
                return Unit.INSTANCE;
            default:
                NotificationEntry candidate = (NotificationEntry) obj;
                candidate.getClass();
                if (cacheManager.shouldLaunch(candidate)) {
                    String entryId = candidate.id;
                    String name = candidate.name;
                    String url = candidate.url;
                    String type = candidate.type;
                    String path = candidate.path;
                    String title = candidate.title;
                    String description = candidate.description;
                    Map map = candidate.extras;
                    BuildersKt.launch(cacheManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RelayAuthenticator(cacheManager, entryId, name, url, type, path, title, description, map, false, null));
                }
                return Unit.INSTANCE;
        }
    }
}
