/*
 * Keeps a state flow of the live hosts that are not blocked for the active account.
 * syncBlockedHosts reads the blocked entries from the settings and decodes them through
 * NostrService.decodeNpub. It then takes the currently live hosts from liveStatus under lock and
 * writes the difference into blockedHosts. Other code reads the result through the read-only
 * blockedHostsFlow.
 */
package unnamed;

import com.jaldafen.data.model.LiveStatusBook;
import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BlockedHostSync {
    public final ConfigStore2 settings;
    public final NostrService accountStore;
    public final ConnectionPool relayClient;
    public final CoroutineScope scope;
    public final Json trigger;

    public final Object lock;
    public final LiveStatusBook liveStatus;
    public final LinkedHashSet liveHosts;

    public final MutableStateFlow blockedHosts;
    public final StateFlow blockedHostsFlow;

    public Job activeHostJob;
    public String activeHost;

    public static final BlockedHostSyncCompanion Companion = new BlockedHostSyncCompanion();

    public BlockedHostSync(ConfigStore2 settings, NostrService accountStore, ConnectionPool relayClient) {
        // Calling getClass on each argument throws NullPointerException at once for a null
        // dependency.
        settings.getClass();
        accountStore.getClass();
        relayClient.getClass();

        this.settings = settings;
        this.accountStore = accountStore;
        this.relayClient = relayClient;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

        // Relay answers carry fields this app doesn't read.
        this.trigger = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });

        // Guards reads of liveStatus; syncBlockedHosts queries it only while holding this lock.
        this.lock = new Object();
        this.liveStatus = new LiveStatusBook();
        this.liveHosts = new LinkedHashSet();

        // The flow starts empty, so the first sync has a value to compare against.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.blockedHosts = flow;
        this.blockedHostsFlow = FlowKt.asStateFlow(flow);
    }

    public final void syncBlockedHosts() {
        Iterable<String> selected = ((HavenConfig)settings.configFlow.getValue()).blockedForActiveAccount();
        ArrayList transformed = new ArrayList();
        for (String raw : selected) {
            accountStore.getClass();
            // Entries that decode to null are dropped and never reach the set.
            String normalized = NostrService.decodeNpub(raw);
            if (normalized != null) {
                transformed.add(normalized);
            }
        }
        Set set = CollectionsKt.toSet(transformed);
        Set<String> live;
        synchronized (lock) {
            // liveHosts receives the time in whole seconds: 5123 ms gives 5.
            long now = System.currentTimeMillis() / 1000L;
            live = liveStatus.liveHosts(now);
        }
        // Live hosts minus the decoded blocked ones: live {a, b, c} with blocked {b} gives {a, c}.
        Set<?> filtered = SetsKt.minus(live, (Iterable) set);
        // blockedHosts.r is called only when the set differs from the current value, so an
        // unchanged result writes nothing.
        if (!filtered.equals(blockedHosts.getValue())) {
            blockedHosts.setValue(filtered);
        }
    }
}
