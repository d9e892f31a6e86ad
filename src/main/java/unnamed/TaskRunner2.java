/*
 * Runs named tasks from vj9 queues on a thread pool. schedule marks a queue ready and then either
 * wakes a waiting thread or submits runTask. awaitTask takes the first due task, moves its queue
 * from ready to busy and may start another runner. executeTask runs the task under its name, then
 * endRun frees the queue and re-queues the task if it returned a delay. The lists, waiting and
 * nextWakeTime are shared, and wait and notify on this require the caller to hold this object's
 * monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner2 {
    public static final Logger LOGGER;
    public static final TaskRunner2 DEFAULT;
    /**
     * Holds queues whose d is a task currently running; endRun removes a queue once its task ends.
     */
    public final ArrayList busyQueues;
    /**
     * Queue numbers start at 10000 and are only changed under the lock in newQueue.
     */
    public int nextQueueId;
    public final Dispatch runTask;
    /**
     * Absolute System.nanoTime value at which the waiting thread is due to wake.
     */
    public long nextWakeTime;
    /**
     * Holds queues with no running task and a non-empty e list, each listed at most once via
     * schedule.
     */
    public final ArrayList readyQueues;
    public final ExecutorHolder backend;
    /**
     * Is true while one thread sleeps in awaitTask, so others notify it instead of sleeping too.
     */
    public boolean waiting;


    public TaskRunner2(ExecutorHolder backend) {
        this.backend = backend;
        this.nextQueueId = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runTask = new Dispatch(this, (byte) 22);
    }

    /**
     * Finishes the run of task. A delay of -1 means no rerun; otherwise the task is re-added
     * through queue.d unless the flag read into cancelActive or queue.c is set.
     */
    public final void endRun(NamedTimer task, long nanosDelayed) {
        byte[] emptyBytes = OkioUtils.EMPTY_BYTES;
        vj9 queue = task.owner;
        queue.getClass();
        // The precondition is that task is the queue's running task; otherwise the check fails.
        if (queue.d == task) {
            boolean cancelActive = queue.f;
            queue.f = false;
            queue.d = null;
            this.busyQueues.remove(queue);
            if (nanosDelayed != -1L && !cancelActive && !queue.c) {
                queue.d(task, nanosDelayed, true);
            }
            // A queue with more tasks goes back to ready, while an empty one stays off both lists.
            if (!queue.e.isEmpty()) {
                this.readyQueues.add(queue);
            }
            return;
        }
        CoroutineErrors.check("Check failed.");
    }

    public final NamedTimer awaitTask() {
        byte[] emptyBytes = OkioUtils.EMPTY_BYTES;

        // The loop repeats after a timed wait so that tasks which fell due during it are picked
        // up.
        while (true) {
            ArrayList readyQueues = this.readyQueues;
            if (readyQueues.isEmpty()) {
                return null;
            }

            long now = System.nanoTime();
            long minDelay = Long.MAX_VALUE;
            boolean multipleReady = false;
            NamedTimer readyTask = null;
            Iterator iterator = readyQueues.iterator();

            // Scans each ready queue's head task. The first due task is chosen, a second due one
            // sets multipleReady, and not-yet-due heads update minDelay; for example, heads due in
            // 3 ms and 1 ms give minDelay 1 ms.
            while (iterator.hasNext()) {
                vj9 queue = (vj9) iterator.next();
                NamedTimer candidate = (NamedTimer) queue.e.get(0);
                long delay = Math.max(0L, candidate.timestamp - now);
                if (delay > 0L) {
                    minDelay = Math.min(delay, minDelay);
                } else if (readyTask != null) {
                    multipleReady = true;
                    break;
                } else {
                    readyTask = candidate;
                }
            }

            ArrayList busyQueues = this.busyQueues;
            if (readyTask != null) {
                byte[] emptyBytesAgain = OkioUtils.EMPTY_BYTES;
                // A timestamp of -1 marks the task as taken, off its queue's schedule.
                readyTask.timestamp = -1L;
                vj9 owner = readyTask.owner;
                owner.getClass();
                List futureTasks = owner.e;
                futureTasks.remove(readyTask);
                readyQueues.remove(owner);
                owner.d = readyTask;
                busyQueues.add(owner);
                // Another runner is started for a second due task, or when nobody is waiting and
                // other queues remain ready.
                if (multipleReady || !this.waiting && !readyQueues.isEmpty()) {
                    ((ThreadPoolExecutor) this.backend.executor).execute(this.runTask);
                }
                return readyTask;
            }

            // Only one thread sleeps; a second thread wakes it only when its own next deadline is
            // sooner, then returns null.
            if (this.waiting) {
                if (minDelay < this.nextWakeTime - now) {
                    this.notify();
                }
                return null;
            }

            this.waiting = true;
            this.nextWakeTime = now + minDelay;

            try {
                long nanosPerMilli = 1000000L;
                // Object.wait takes millis plus nanos below 1,000,000; for example, 2,500,000 ns
                // splits into 2 ms and 500,000 ns.
                long millis = minDelay / nanosPerMilli;
                long remainderNanos = minDelay - nanosPerMilli * millis;
                int nanos = (int) remainderNanos;
                if (millis > 0L || minDelay > 0L) {
                    this.wait(millis, nanos);
                }

            } catch (InterruptedException interrupted) {
                int index;
                // Interrupted: b is called on every busy and ready queue. Walking backward lets
                // remove(index) drop emptied ready queues without skipping entries not yet
                // visited.
                for (index = busyQueues.size() - 1; -1 < index; --index) {
                    ((vj9) busyQueues.get(index)).b();
                }
                for (index = readyQueues.size() - 1; -1 < index; --index) {
                    vj9 queue = (vj9) readyQueues.get(index);
                    queue.b();
                    if (queue.e.isEmpty()) {
                        readyQueues.remove(index);
                    }
                }
            } finally {
                // waiting is reset on every exit from the try, including an interrupt.
                this.waiting = false;
            }
        }
    }


    /**
     * Only a queue with no running task moves: into readyQueues if it has tasks, out if empty. A
     * busy queue is left for endRun to re-add.
     */
    public final void schedule(vj9 queue) {
        queue.getClass();
        byte[] emptyBytes = OkioUtils.EMPTY_BYTES;

        if (queue.d == null) {
            ArrayList ready;
            if (!queue.e.isEmpty()) {
                ready = this.readyQueues;
                if (!ready.contains(queue)) {
                    ready.add(queue);
                }
            } else {
                ArrayList pending = this.readyQueues;
                boolean removed = pending.remove(queue);
            }
        }

        // A sleeping thread is woken to rescan; otherwise a new runTask is submitted to the
        // executor.
        if (this.waiting) {
            this.notify();
        } else {
            ExecutorHolder holder = this.backend;
            Object executor = holder.executor;
            ((ThreadPoolExecutor) executor).execute(this.runTask);
        }
    }

    /**
     * Each call gets a fresh id, so queue names are unique for this runner.
     */
    public final vj9 newQueue() {
        int queueId;
        synchronized (this) {
            queueId = this.nextQueueId++;
        }
        String queueName = StringUtils2.format(queueId, "Q");
        vj9 queue = new vj9(this, queueName);
        return queue;
    }

    public final void executeTask(NamedTimer task) {
        byte[] emptyBytes = OkioUtils.EMPTY_BYTES;
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        String taskName = task.name;
        thread.setName(taskName);

        long delayNanos;
        try {
            // getPriority runs the task, and its result is used as the delay for rerunning, with
            // -1 meaning none.
            delayNanos = task.getPriority();
        } catch (Throwable failure) {
            synchronized (this) {
                this.endRun(task, -1L);
            }
            thread.setName(oldName);
            throw failure;
        }

        // endRun changes the shared lists, so it runs under this runner's lock.
        synchronized (this) {
            this.endRun(task, delayNanos);
        }
        thread.setName(oldName);
    }

    static {
        // DEFAULT's pool threads are named from the library name plus " TaskRunner", and the
        // factory receives true.
        String threadName = ArrayListUtils.concat(new StringBuilder(), OkioUtils.LIBRARY_NAME, " TaskRunner");

        NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, true);
        ExecutorHolder holder = new ExecutorHolder(threadFactory);
        DEFAULT = new TaskRunner2(holder);
        String name = TaskRunner2.class.getName();
        Logger logger = Logger.getLogger(name);
        logger.getClass();
        LOGGER = logger;
    }
}
