/*
 * NostrService's members that no file calls, kept out of the build with their lines unchanged because they call
 * classes no file holds. This file is in no build list; a member comes back into NostrService when its names are
 * written.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import android.util.Log;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GlobalSearchResults;
import com.jaldafen.data.model.PostingAccount;
import com.jaldafen.data.model.SearchTermMatcher;
import com.jaldafen.data.model.VertexReputation;
import com.jaldafen.fips.HomeVault;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.NostrEvent;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

final class NostrServiceWaiting {
    // NostrService.updateList (the defaults bridge of a list update: mask bits 4, 0x10, 0x20): waits for
    // ListPublishing.updateList, a name no file holds. No file calls it.
    /* Optional arguments are selected by the bits of mask: 4 = extraEntries, 0x10 = exclusions, 0x20 clears the flag. */
    public static Object updateList(NostrService service, String label, List entries, List extraEntries, List moreEntries, Collection exclusions, Continuation step, int mask) {
        List usedExtraEntries = (mask & 4) != 0 ? CollectionsKt.emptyList() : extraEntries;
        Collection usedExclusions = (mask & 0x10) != 0 ? CollectionsKt.emptyList() : exclusions;
        boolean flag = (mask & 0x20) == 0;
        return ListPublishing.updateList(service, label, entries, usedExtraEntries, moreEntries, usedExclusions, flag, step);
    }

    // NostrService.handleEvent, its mesh path (after the kind-10002 relay-list time, before the local path): waits for
    // SyncStatusMapper.meshKeyOf (the mesh key derived from the config), RelayUtils.sendToMeshRelays and
    // DeleteRemoteBlock (the mesh coroutine), names no file holds. It runs only while FipsStateHolder.current holds a
    // MeshState, and no file sets it.
    public final void handleEventMesh(NostrEvent ev, Function1 ov, String strComputeId) {
        HavenConfig havenConfig = (HavenConfig) this.appState.configFlow.getValue();
        FipsStateHolder fipsStateHolder = FipsStateHolder.INSTANCE;
        MeshState meshState = FipsStateHolder.current;
        havenConfig.getClass();
        // The mesh state is used only when the mesh is enabled and the current state's key equals
        // the key derived from config; any mismatch or missing key disables the mesh path.
        if (havenConfig.getFipsMeshEnabled()) {
            SyncStatusMapper syncStatusMapper = SyncStatusMapper.INSTANCE;
            String strMeshKeyOf = SyncStatusMapper.meshKeyOf(havenConfig);
            if (strMeshKeyOf == null || meshState == null || !meshState.key.equals(strMeshKeyOf)) {
                meshState = null;
            }
        } else {
            meshState = null;
        }
        if (meshState != null) {
            int i = ev.kind;
            NostrSignerHelper.Companion companion = NostrSignerHelper.Companion;
            List list = (List) ((Map) this.pubkeyRelaysFlow.getValue()).get(ev.pubkey);
            List<String> activeBlastrRelays = havenConfig.getActiveBlastrRelays();
            activeBlastrRelays.getClass();
            companion.getClass();
            // Only regular (non-replaceable) kinds with known author relays go through the mesh.
            MergedRelays relayMergeResultMergeUniqueRelays = (i > 0 && i != 3 && (10000 > i || i >= 40000) && !NostrSignerHelper.mergeRelayLists(list, CollectionsKt.emptyList()).getKept().isEmpty()) ? NostrSignerHelper.mergeRelayLists(list, activeBlastrRelays) : null;
            if (relayMergeResultMergeUniqueRelays != null) {
                List list2 = relayMergeResultMergeUniqueRelays.getKept();
                // The mesh send and the DeleteRemoteBlock coroutine both use the merged relay
                // list, and the early return skips the local path below. Example: kind 1 with
                // known author relays goes here; kind 30023 falls in 10000–39999 and takes the
                // local path.
                RelayUtils.sendToMeshRelays(this, ev, list2, ov);
                BuildersKt.launch(this.scopeHolder, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new DeleteRemoteBlock(this, ev, meshState, strComputeId, relayMergeResultMergeUniqueRelays, null));
                return;
            }
        }
    }
}
