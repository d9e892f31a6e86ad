/*
 * Holds a NostrService client, a ConfigStore2 store, a concurrent cache and its own fi1 scope, and
 * starts a SuspendDispatcher task in that scope as soon as it is constructed.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class DataSyncManager {
    public final ConcurrentHashMap cache;
    public final NostrService client;
    public final CoroutineScope scope;
    public final ConfigStore2 store;

    public DataSyncManager(ConfigStore2 store, NostrService client) {
        client.getClass();
        store.getClass();
        this.client = client;
        this.store = store;
        CompletableJob job = ComposeSupport.createDefaultState();
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        this.cache = new ConcurrentHashMap();
        // Launched last, after client, store, scope and cache are all assigned, so the task
        // receiving this manager never sees an unassigned field.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatcher(this, null, (byte) 11));
    }
}
