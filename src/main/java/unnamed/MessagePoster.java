/*
 * Wraps an Android Handler. It hands out PooledMessage wrappers from a pool shared by every
 * instance and forwards posts, sends and removals to the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePoster {
    /**
     * The pool is static, so all instances draw from it; 50 is only the initial capacity, not a
     * limit.
     */
    public static final ArrayList messagePool = new ArrayList<>(50);
    public final Handler handler;

    public MessagePoster(Handler handler) {
        this.handler = handler;
    }

    /**
     * Runs synchronized on the pool. It takes the last entry so the list shrinks from its end, or
     * creates a new wrapper when the pool is empty.
     */
    public static PooledMessage obtainFromPool() {
        ArrayList arrayList = messagePool;
        synchronized (arrayList) {
            if (arrayList.isEmpty()) {
                return new PooledMessage();
            }
            return (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(int i) {
        PooledMessage pooledMessageObtainFromPool = obtainFromPool();
        pooledMessageObtainFromPool.message = this.handler.obtainMessage(i);
        return pooledMessageObtainFromPool;
    }

    public final PooledMessage obtainMessageWithArgs(int i, int i2, int i3) {
        PooledMessage pooledMessageObtainFromPool = obtainFromPool();
        pooledMessageObtainFromPool.message = this.handler.obtainMessage(i, i2, i3);
        return pooledMessageObtainFromPool;
    }

    public final PooledMessage obtainMessageWithObject(int i, Object obj) {
        PooledMessage pooledMessageObtainFromPool = obtainFromPool();
        pooledMessageObtainFromPool.message = this.handler.obtainMessage(i, obj);
        return pooledMessageObtainFromPool;
    }

    /**
     * The object comes first here but last in the Handler call.
     */
    public final PooledMessage obtainMessageWithObjectArgs(Object obj, int i, int i2, int i3) {
        PooledMessage pooledMessageObtainFromPool = obtainFromPool();
        pooledMessageObtainFromPool.message = this.handler.obtainMessage(i, i2, i3, obj);
        return pooledMessageObtainFromPool;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    /**
     * The delay comes first here, the opposite of Handler.postDelayed.
     */
    public final void postDelayed(long j, Runnable runnable) {
        this.handler.postDelayed(runnable, j);
    }

    public final void removeAllMessages() {
        // A null token removes every pending callback and message.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void removeMessages(int i) {
        // What 0 is refused by the invariant check before anything is removed.
        Assertions.checkInvariant(i != 0);
        this.handler.removeMessages(i);
    }

    public final void sendEmpty(int i) {
        this.handler.sendEmptyMessage(i);
    }

    public final void sendEmptyDelayed(int i, int i2) {
        this.handler.sendEmptyMessageDelayed(i, i2);
    }
}
