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
import java.util.LinkedHashSet;
import java.util.Set;

public final class BlockedHostSync {
    public final ConfigStore2 settings;
    public final NostrService accountStore;
    public final ConnectionPool relayClient;
    public final CoroutineScopeImpl scope;
    public final JsonCodec trigger;

    public final Object lock;
    public final LiveStatusBook liveStatus;
    public final LinkedHashSet liveHosts;

    public final ja9 blockedHosts;
    public final StateFlowHolder blockedHostsFlow;

    public MutableStateFlowHolder activeHostJob;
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
        CoroutineContextHandle ctx = ComposeSupport.newContextHandle();
        IoDispatcher dispatcher = Dispatchers2.io;

        this.scope = FeedRunner.createScope(SchedulerHolder.combine(ctx, DefaultDispatcher.INSTANCE));

        this.trigger = MacCodec.create(new ListClearer((byte) 3));

        // Guards reads of liveStatus; syncBlockedHosts queries it only while holding this lock.
        this.lock = new Object();
        this.liveStatus = new LiveStatusBook();
        this.liveHosts = new LinkedHashSet();

        // The flow starts empty, so the first sync has a value to compare against.
        ja9 flow = StateFlowFactory.create(EmptySets.INSTANCE);
        this.blockedHosts = flow;
        this.blockedHostsFlow = AppUtils.readOnly(flow);
    }

    public final void syncBlockedHosts() {
        Iterable<String> selected = ((HavenConfig)settings.configFlow.source.getValue()).blockedForActiveAccount();
        ArrayList transformed = new ArrayList();
        for (String raw : selected) {
            accountStore.getClass();
            // Entries that decode to null are dropped and never reach the set.
            String normalized = NostrService.decodeNpub(raw);
            if (normalized != null) {
                transformed.add(normalized);
            }
        }
        Set set = y21.e1(transformed);
        Set<String> live;
        synchronized (lock) {
            // liveHosts receives the time in whole seconds: 5123 ms gives 5.
            long now = System.currentTimeMillis() / 1000L;
            live = liveStatus.liveHosts(now);
        }
        // Live hosts minus the decoded blocked ones: live {a, b, c} with blocked {b} gives {a, c}.
        Set<?> filtered = SetOps.minus(live, (Iterable) set);
        // blockedHosts.r is called only when the set differs from the current value, so an
        // unchanged result writes nothing.
        if (!filtered.equals(blockedHosts.getValue())) {
            blockedHosts.r(null, filtered);
        }
    }
}
