/*
 * Keeps a TaskQueue of AnimationTask entries keyed by an int time; enqueue builds a task for a
 * value, inserts it and returns it to the caller.
 */
package unnamed;

public final class AnimationQueue {

    public short delay = 300;

    public final TaskQueue queue;

    public AnimationQueue() {
        TaskQueue defaultQueue = DefaultsHolder4.defaultInstance;
        queue = new TaskQueue();
    }

    public final AnimationTask enqueue(Float value, int time) {
        AnimationTask animationTask = new AnimationTask(value, DispatcherHolder.DEFAULT);
        this.queue.insert(time, animationTask);
        return animationTask;
    }
}
