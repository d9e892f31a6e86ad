/*
 * Schedules asynchronous calls. Calls wait in readyAsyncCalls, and promoteCalls moves them into
 * runningAsyncCalls while fewer than maxRequests are running and the call's counter in o is below
 * maxRequestsPerHost. Promoted calls are submitted outside the lock to an executor that is created
 * lazily. Finishing a call removes it from its deque and runs promotion again, which is how
 * waiting calls get their turn.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallDispatcher {
    public byte maxRequests = 64;
    public ThreadPoolExecutor executorService;
    public final ArrayDeque readyAsyncCalls = new ArrayDeque();
    public final ArrayDeque runningAsyncCalls = new ArrayDeque();
    public final ArrayDeque runningSyncCalls = new ArrayDeque();
    public byte maxRequestsPerHost = 5;

    public final void finish(ArrayDeque calls, Object call) {
        synchronized (this) {
            if (!calls.remove(call)) {
                // Finishing a call that is not in the given deque counts as a broken invariant.
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        // Promotion runs after the lock is released; it takes the lock itself before submitting
        // work.
        promoteCalls();
    }

    public final void finishAsyncCall(h48 call) {
        AtomicInteger atomicInteger = call.o;
        atomicInteger.decrementAndGet();
        finish(this.runningAsyncCalls, call);
    }

    public final void promoteCalls() {
        byte[] emptyBytes = OkioUtils.a;
        ArrayList calls = new ArrayList();
        synchronized (this) {
            Iterator it = this.readyAsyncCalls.iterator();
            it.getClass();
            while (it.hasNext()) {
                h48 call = (h48) it.next();
                // Scanning stops once maxRequests calls are running. A call whose counter has
                // already reached maxRequestsPerHost stays queued, but later calls are still
                // checked. Example: with 64 running nothing moves; with 3 running, a call whose
                // counter is 5 is skipped.
                if (this.runningAsyncCalls.size() >= this.maxRequests) {
                    break;
                }
                if (call.o.get() < this.maxRequestsPerHost) {
                    it.remove();
                    call.o.incrementAndGet();
                    calls.add(call);
                    this.runningAsyncCalls.add(call);
                }
            }
            synchronized (this) {
                this.runningAsyncCalls.size();
                this.runningSyncCalls.size();
            }
        }
        for (int i = 0; i < calls.size(); i++) {
            h48 asyncCall = (h48) calls.get(i);
            Executor executor;
            synchronized (this) {
                if (this.executorService == null) {
                    TimeUnit unit = TimeUnit.SECONDS;
                    SynchronousQueue queue = new SynchronousQueue();
                    // With no core threads, no upper limit and a SynchronousQueue, every task goes
                    // to an idle thread or a new one, and idle threads end after 60 seconds.
                    this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, new oaa(OkioUtils.h + " Dispatcher", false));
                }
                executor = this.executorService;
            }
            asyncCall.getClass();
            HttpCall httpCall = asyncCall.p;
            CallDispatcher dispatcher = httpCall.n.n;
            byte[] emptyBytes2 = OkioUtils.a;
            try {
                try {
                    executor.execute(asyncCall);
                    // A successful submission skips the finishAsyncCall below.
                    continue;
                } catch (RejectedExecutionException e) {
                    // A rejected submission fails the call with an InterruptedIOException that
                    // keeps the rejection as its cause. The call is then finished, so its counter
                    // drops and promotion runs again.
                    InterruptedIOException ioException = new InterruptedIOException("executor rejected");
                    ioException.initCause(e);
                    httpCall.i(ioException);
                    asyncCall.n.m(httpCall, ioException);
                }
            } catch (Throwable th) {
                httpCall.n.n.finishAsyncCall(asyncCall);
                throw th;
            }
            httpCall.n.n.finishAsyncCall(asyncCall);
        }
    }
}
