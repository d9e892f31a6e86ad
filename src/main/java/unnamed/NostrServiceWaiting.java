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
}
