/*
 * Process-wide state for the return window. Search, filter and refreshing values live in mutable
 * holders, each also exposed as a read-only flow. Static fields hold the current window, summary,
 * last update time and pending job. reset changes pendingJob, returnWindow and refreshing while
 * holding lock, so those changes happen together for any code that also takes lock.
 */
package unnamed;

import com.jaldafen.data.model.ReturnSummary;
import com.jaldafen.data.model.ReturnWindow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ReturnWindowStore {
    public static final CoroutineScope scope;
    public static long lastUpdated;
    public static ReturnWindow returnWindow = null;
    public static final ReturnWindowStore INSTANCE = new ReturnWindowStore();
    public static final MutableStateFlow searchQuery = StateFlowKt.MutableStateFlow("");
    public static final StateFlow searchQueryFlow = FlowKt.asStateFlow(searchQuery);
    public static final MutableStateFlow filterQuery = StateFlowKt.MutableStateFlow("");
    public static final StateFlow filterQueryFlow = FlowKt.asStateFlow(filterQuery);
    public static final MutableStateFlow refreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow refreshingFlow = FlowKt.asStateFlow(refreshing);
    public static final Object lock = new Object();
    public static ReturnSummary summary = new ReturnSummary();
    public static Job pendingJob;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine scope combines a fresh SupervisorJob with Dispatchers.Main.immediate.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
    }

    // Cancels the pending job, drops the current window and clears the refreshing flag.
    public static void reset() {
        synchronized (lock) {
            Job job = pendingJob;
            if (job != null) {
                // The job is cancelled before the window is cleared, all inside the lock; a null
                // job is simply skipped.
                job.cancel(null);
            }
            returnWindow = null;
            refreshing.setValue(Boolean.FALSE);
        }
    }
}
