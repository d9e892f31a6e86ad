/*
 * Coroutine body that walks a list of npub strings and launches one download job per entry,
 * sharing a result map, success and failure counters and load and failure callbacks among all
 * jobs. mode selects the variant: 0 launches MediaDownloadJob, and any other value launches
 * BatchCacheTask with the map and callbacks cast to LinkedHashMap and BatchListener. invoke builds
 * a fresh instance through create, binds the scope to it and runs invokeSuspend once. Each launch
 * first takes a slot from the limiter's downloadSlots.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class BatchFetchContinuation extends SuspendBlock implements Callback2 {

    /**
     * Set by create to the CoroutineScope3 that jobs are launched in, and read back as that type
     * in invokeSuspend.
     */
    public Object scope;
    public final byte mode;
    public final List npubs;
    public final BatchRunner runner;
    public final BlossomService limiter;
    public final SignedTag cache;
    /**
     * Shared by every launched job; when mode is not 0 it must be a LinkedHashMap, or create and
     * invokeSuspend throw ClassCastException.
     */
    public final HashMap results;
    public final AtomicInteger successCount;
    public final Callback1 onLoaded;
    public final AtomicInteger failureCount;
    public final Callback1 onFailed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope3 coroutineScope = (CoroutineScope3) obj;
        CoroutineContinuation2 continuation = (CoroutineContinuation2) obj2;
        switch (this.mode) {
            case 0: {
                // Each call gets its own instance, so the bound scope and suspend state of
                // separate invocations stay apart; the result of invokeSuspend is discarded and
                // Unit is returned.
                BatchFetchContinuation batchFetch = (BatchFetchContinuation) create(coroutineScope, continuation);
                batchFetch.invokeSuspend(unit);
                return unit;
            }
            default: {
                BatchFetchContinuation batchFetch = (BatchFetchContinuation) create(coroutineScope, continuation);
                batchFetch.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final CoroutineContinuation2 create(Object obj, CoroutineContinuation2 coroutineContinuation2) {
        BatchFetchContinuation batchFetch;
        switch (this.mode) {
            case 0: {
                Callback1 function1 = this.onFailed;
                batchFetch = new BatchFetchContinuation(this.npubs, this.runner, this.limiter, this.cache, this.results, this.successCount, this.onLoaded, this.failureCount, function1, coroutineContinuation2, (byte) 0);
                batchFetch.scope = obj;
                return batchFetch;
            }
            default: {
                // A non-zero mode casts the shared objects to their concrete types, so onLoaded
                // and onFailed must be BatchListener instances.
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.results;
                BatchListener batchListener = (BatchListener) this.onLoaded;
                BatchListener batchListener2 = (BatchListener) this.onFailed;
                batchFetch = new BatchFetchContinuation(this.npubs, this.runner, this.limiter, this.cache, linkedHashMap, this.successCount, batchListener, this.failureCount, batchListener2, coroutineContinuation2, (byte) 1);
                batchFetch.scope = obj;
                return batchFetch;
            }
        }
    }

    public BatchFetchContinuation(List npubs, BatchRunner runner, BlossomService limiter, SignedTag cache, HashMap results, AtomicInteger successCount, Callback1 onLoaded,
                                  AtomicInteger failureCount, Callback1 onFailed, CoroutineContinuation2 coroutineContinuation2, byte mode) {
        super(2, coroutineContinuation2);
        this.mode = mode;
        this.npubs = npubs;
        this.runner = runner;
        this.limiter = limiter;
        this.cache = cache;
        this.results = results;
        this.successCount = successCount;
        this.onLoaded = onLoaded;
        this.failureCount = failureCount;
        this.onFailed = onFailed;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.mode) {
                case 0: {
                    CoroutineScope3 coroutineScope = (CoroutineScope3) this.scope;
                    // Rethrows if the resumed value carries a failure, before any job is launched.
                    FeedRelayHelpers.throwIfFailure(obj);
                    List npubs = this.npubs;
                    for (String npub : (List<String>) npubs) {
                        // Stops launching as soon as the runner is no longer active, and the
                        // remaining npubs are skipped; jobs already launched are not touched here.
                        if (!this.runner.isActive()) {
                            break;
                        }
                        BlossomService limiter = this.limiter;
                        // Blocks until a download slot is free, so the limiter's slot count
                        // throttles the launches; this method never releases the slot, and the job
                        // receives the limiter.
                        limiter.downloadSlots.acquire();
                        // Each job gets the whole npub list together with the shared counters and
                        // callbacks.
                        Coroutines.launch(coroutineScope, null, null, new MediaDownloadJob(limiter, npub, this.cache,
                                this.results, this.successCount, this.onLoaded, this.failureCount, npubs, this.onFailed, null), 3);
                    }
                    return unit;
                }
                default: {
                    CoroutineScope3 scope3 = (CoroutineScope3) this.scope;
                    FeedRelayHelpers.throwIfFailure(obj);
                    for (Object npub : this.npubs) {
                        String string = (String) npub;
                        if (!this.runner.isActive()) {
                            break;
                        }
                        BlossomService semaphoreLimiter = this.limiter;
                        semaphoreLimiter.downloadSlots.acquire();
                        Coroutines.launch(scope3, null, null, new BatchCacheTask(semaphoreLimiter, string, this.cache,
                                (LinkedHashMap) this.results, this.successCount, (BatchListener) this.onLoaded, this.failureCount, this.npubs, (BatchListener) this.onFailed, null), 3);
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
