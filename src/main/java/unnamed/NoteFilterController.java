/*
 * Keeps one filter entry per controller in the shared ToastManager list and restarts a two-second
 * timer whenever the filter changes. The constructor gives each controller its own key and a null
 * filter state. When the scope context holds a job, it also hands that job a DispatchLambda4.
 * setFilter stores the new TrustSet, replaces or adds the entry under this key, then cancels the
 * previous timer job before launching a new one, so only the newest call's scheduled task remains.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

public final class NoteFilterController {
    private static final NoteFilterCompanion Companion = new NoteFilterCompanion();
    public final CoroutineScope scope;
    public final ToastManager toastManager;
    public final String entryKey;
    public final MutableState filter;
    public Job job;

    public NoteFilterController(CoroutineScope coroutineScope3, ToastManager toastManager) {
        coroutineScope3.getClass();
        toastManager.getClass();
        this.scope = coroutineScope3;
        this.toastManager = toastManager;
        // The random UUID keeps keys distinct between controllers, so each one touches only its
        // own entry.
        this.entryKey = "filter-note:" + UUID.randomUUID();
        this.filter = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        Job parentJob = (Job) coroutineScope3.getCoroutineContext().get(Job.Key);
        if (parentJob != null) {
            parentJob.invokeOnCompletion((kotlin.jvm.functions.Function1) new DispatchLambda4(this, (byte) 26));
        }
    }

    public final void setFilter(TrustSet trustSet) {
        this.filter.setValue(trustSet);
        ToastManager toastManager = this.toastManager;
        String str = this.entryKey;
        toastManager.getClass();
        str.getClass();
        MutableStateFlow entries = toastManager.getEntries();
        Iterable<ToastMessage> iterable = (Iterable) entries.getValue();
        Iterable iterable2 = iterable;
        boolean replaced = false;
        // An empty collection skips the search and falls through to adding a new entry.
        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(((ToastMessage) it.next()).getId(), str)) {
                    // On the first key match the whole list is rebuilt in order. Only matching
                    // TrustEntryWithFilter items get the new set, and other items with the same
                    // key are kept as they are. The result is written back in a single r call.
                    Iterable<ToastMessage> iterable3 = (Iterable) entries.getValue();
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    for (ToastMessage trustEntry : iterable3) {
                        if (Intrinsics.areEqual(trustEntry.getId(), str) && (trustEntry instanceof TrustEntryWithFilter)) {
                            String str2 = ((TrustEntryWithFilter) trustEntry).key;
                            str2.getClass();
                            trustEntry = new TrustEntryWithFilter(str2, trustSet);
                        }
                        arrayList.add(trustEntry);
                    }
                    entries.setValue(arrayList);
                    replaced = true;
                    break;
                }
            }
        }
        // No entry with this key yet: add a new one.
        if (!replaced) {
            toastManager.enqueue(new TrustEntryWithFilter(str, trustSet));
        }
        // The deadline is 2000 ms past the current elapsedRealtime; at 50000 the task is given
        // 52000.
        long elapsedRealtime = 2000 + SystemClock.elapsedRealtime();
        Job previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ScheduledTaskCoroutine(elapsedRealtime, this, null, (byte) 3));
    }
}
