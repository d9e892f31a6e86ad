/*
 * Holds a NostrService client, a ConfigStore2 store, a concurrent cache and its own fi1 scope, and
 * starts a SuspendDispatcher task in that scope as soon as it is constructed.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class DataSyncManager {
    public final ConcurrentHashMap cache;
    public final NostrService client;
    public final fi1 scope;
    public final ConfigStore2 store;

    public DataSyncManager(ConfigStore2 store, NostrService client) {
        client.getClass();
        store.getClass();
        this.client = client;
        this.store = store;
        xe9 job = ComposeSupport.createDefaultState();
        z62 dispatchers = jd2.a;
        this.scope = oda.e(ry8.J(job, t52.p));
        this.cache = new ConcurrentHashMap();
        // Launched last, after client, store, scope and cache are all assigned, so the task
        // receiving this manager never sees an unassigned field.
        d70.L(this.scope, null, null, new SuspendDispatcher(this, null, (byte) 11), 3);
    }
}
