/*
 * Process-wide state for the return window. Search, filter and refreshing values live in mutable
 * holders, each also exposed as a read-only flow. Static fields hold the current window, summary,
 * last update time and pending job. reset changes pendingJob, returnWindow and refreshing while
 * holding lock, so those changes happen together for any code that also takes lock.
 */
package unnamed;

import com.jaldafen.data.model.ReturnSummary;
import com.jaldafen.data.model.ReturnWindow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ReturnWindowStore {
    public static final fi1 scope;
    public static long lastUpdated;
    public static ReturnWindow returnWindow = null;
    public static final ReturnWindowStore INSTANCE = new ReturnWindowStore();
    public static final MutableStateFlow searchQuery = nm0.d("");
    public static final StateFlow searchQueryFlow = l93.v(searchQuery);
    public static final MutableStateFlow filterQuery = nm0.d("");
    public static final StateFlow filterQueryFlow = l93.v(filterQuery);
    public static final MutableStateFlow refreshing = nm0.d(Boolean.FALSE);
    public static final StateFlow refreshingFlow = l93.v(refreshing);
    public static final Object lock = new Object();
    public static ReturnSummary summary = new ReturnSummary();
    public static o99 pendingJob;

    static {
        xe9 job = qf3.n();
        z62 dispatcher = jd2.a;
        // The coroutine scope combines a fresh job from qf3.n() with ho5.a.s.
        scope = oda.e(ry8.J(job, ho5.a.s));
    }

    // Cancels the pending job, drops the current window and clears the refreshing flag.
    public static void reset() {
        synchronized (lock) {
            mt4 job = pendingJob;
            if (job != null) {
                // The job is cancelled before the window is cleared, all inside the lock; a null
                // job is simply skipped.
                job.d(null);
            }
            returnWindow = null;
            refreshing.r(null, Boolean.FALSE);
        }
    }
}
