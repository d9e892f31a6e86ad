/*
 * Applies one pubkey's relay-list event inside a coroutine, working on the NostrService it
 * captured. Events older than the createdAt last stored for that pubkey in relayInfo are dropped.
 * Otherwise the event time is recorded, and each non-empty list replaces that pubkey's entry in
 * relayStatusFlow or pubkeyRelaysFlow. When the pubkey is the owner's, a ConfigRelayFilter is run
 * over the stored HavenConfig and applied through appState only if it returns a different object.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

// Stores a pubkey's relay lists if the event is not older than the last one seen,
// and syncs the owner's config when the lists belong to the owner.
public final class ListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The service whose relayInfo map, two flows, owner key and appState this coroutine reads and
     * writes.
     */
    public final NostrService this$0;
    public final String $fromPubkey;
    /**
     * Compared with the time stored in relayInfo, and also passed on to ConfigRelayFilter.
     */
    public final long $eventCreatedAt;
    public final List<String> $primaryUrls;
    public final List<String> $secondaryUrls;

    public ListUpdater(NostrService nostrService, String str, long j, List<String> list, List<String> list2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = nostrService;
        this.$fromPubkey = str;
        this.$eventCreatedAt = j;
        this.$primaryUrls = list;
        this.$secondaryUrls = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance bound to the given continuation, so each
        // run gets its own object.
        return new ListUpdater(this.this$0, this.$fromPubkey, this.$eventCreatedAt, this.$primaryUrls, this.$secondaryUrls, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return ((ListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LinkedHashMap linkedHashMap = this.this$0.relayInfo;
        String str = this.$fromPubkey;
        Long l2 = (Long) linkedHashMap.get(str);
        // Ties pass. With 100 stored, an event at 100 is applied again and one at 99 is dropped; a
        // pubkey with no stored time is always accepted.
        if (l2 == null || this.$eventCreatedAt >= l2.longValue()) {
            this.this$0.relayInfo.put(str, Long.valueOf(this.$eventCreatedAt));
            List<String> list = this.$primaryUrls;
            // An empty list leaves this pubkey's existing entry in place instead of clearing it.
            if (!list.isEmpty()) {
                MutableStateFlow relayStatusFlow = this.this$0.relayStatusFlow;
                Map map = (Map) relayStatusFlow.getValue();
                Map updated;
                // The map from the flow is never changed in place. An empty map becomes a
                // singleton; otherwise a LinkedHashMap copy with this key added or replaced is
                // built and given to r.
                if (map.isEmpty()) {
                    updated = Collections.singletonMap(str, list);
                } else {
                    AbstractMap linkedHashMap3 = new LinkedHashMap(map);
                    linkedHashMap3.put(str, list);
                    updated = linkedHashMap3;
                }
                relayStatusFlow.setValue(updated);
            }
            List<String> list2 = this.$secondaryUrls;
            if (!list2.isEmpty()) {
                MutableStateFlow pubkeyRelaysFlow = this.this$0.pubkeyRelaysFlow;
                Map map2 = (Map) pubkeyRelaysFlow.getValue();
                Map updated2;
                if (map2.isEmpty()) {
                    updated2 = Collections.singletonMap(str, list2);
                } else {
                    AbstractMap linkedHashMap4 = new LinkedHashMap(map2);
                    linkedHashMap4.put(str, list2);
                    updated2 = linkedHashMap4;
                }
                pubkeyRelaysFlow.setValue(updated2);
            }
            // The owner match ignores case, and it is skipped when the pubkey is blank.
            if (!StringsKt.isBlank(str) && str.equalsIgnoreCase(this.this$0.ownerPubkey())) {
                // Current time in seconds since the epoch, passed to ConfigRelayFilter along with
                // the event time.
                long currentTimeMillis = System.currentTimeMillis() / 1000L;
                ConfigRelayFilter configRelayFilter = new ConfigRelayFilter(list, list2, this.$eventCreatedAt, currentTimeMillis);
                HavenConfig value = (HavenConfig) this.this$0.appState.configFlow.getValue();
                // Only apply when the filter actually changes the config.
                if (configRelayFilter.invoke(value) != value) {
                    this.this$0.appState.applyUpdate((Function1) configRelayFilter);
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
