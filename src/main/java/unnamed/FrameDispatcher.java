/*
 * Queues runnables under a lock and drains them from a Handler post and from a Choreographer frame
 * callback, both given the same DispatchCallback instance. dispatch appends to the queue tail and
 * schedules a new post only when no trampoline dispatch is pending. drainQueue pops and runs tasks
 * until the queue stays empty, then clears that pending flag, so the next dispatch schedules
 * again. toRunOnFrame and spareToRunOnFrame start empty.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends BaseDispatcher {
    public static final LazyValue frameContext = new LazyValue(new SharedInitializer((byte) 14));
    public static final LocalFactory frameHolder = new LocalFactory((byte) 4);
    public final Handler handler;
    public final Choreographer choreographer;
    /**
     * Guards the queue and both scheduled flags; every access to them in this class holds this
     * lock.
     */
    public final Object lock;
    public final TaskDeque queue;
    public ArrayList toRunOnFrame;
    public ArrayList spareToRunOnFrame;
    public boolean scheduledTrampolineDispatch;
    public boolean scheduledFrameDispatch;
    public final DispatchCallback dispatchCallback;
    public final FrameClock frameClock;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        Object obj = new Object();
        this.lock = obj;
        TaskDeque taskDeque = new TaskDeque();
        this.queue = taskDeque;
        this.toRunOnFrame = new ArrayList();
        this.spareToRunOnFrame = new ArrayList();
        // A single callback object serves both the Handler post and the frame callback.
        this.dispatchCallback = new DispatchCallback(this);
        this.frameClock = new FrameClock(choreographer, this);
    }

    @Override
    public final void dispatch(TaskContext context, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Only the first dispatch after a drain posts. Later calls just enqueue, because the
            // pending drain will reach their tasks.
            if (!this.scheduledTrampolineDispatch) {
                this.scheduledTrampolineDispatch = true;
                this.handler.post(this.dispatchCallback);
                // A frame callback is requested only while a new trampoline is being scheduled and
                // no frame dispatch is already flagged.
                if (!this.scheduledFrameDispatch) {
                    this.scheduledFrameDispatch = true;
                    this.choreographer.postFrameCallback(this.dispatchCallback);
                }
            }
        }
    }

    // Runs queued tasks until the queue stays empty, then clears the scheduled flag.
    public final void drainQueue() {
        boolean hasMore;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                TaskDeque tasks = this.queue;
                runnable = (Runnable) (tasks.isEmpty() ? null : tasks.removeFirst());
            }
            while (runnable != null) {
                // Tasks run outside the lock, so a task can call dispatch itself without blocking
                // on the lock.
                runnable.run();
                synchronized (this.lock) {
                    TaskDeque tasks = this.queue;
                    runnable = (Runnable) (tasks.isEmpty() ? null : tasks.removeFirst());
                }
            }
            // The final empty check and the flag reset share one locked block. A task enqueued
            // after the last pop is either seen here, which makes the loop continue, or is
            // enqueued after the reset and schedules a fresh post.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.scheduledTrampolineDispatch = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }
}
