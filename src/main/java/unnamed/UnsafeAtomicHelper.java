/*
 * Performs atomic field updates on ListenableFutureBase and its WaiterNode chain through
 * sun.misc.Unsafe, using field offsets resolved once when the class loads. A future's waiters
 * head, listeners head and value change only through compare-and-swap loops, while a waiter's
 * thread and next link are written with plain stores. The clear methods swap a list head for its
 * TOMBSTONE and hand back the previous head, so only one caller detaches each live list.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends FloatUtils {

    public static final Unsafe UNSAFE;
    public static final long LISTENERS_OFFSET;
    public static final long THREAD_OFFSET;
    public static final long VALUE_OFFSET;
    public static final long WAITERS_OFFSET;
    public static final long NEXT_OFFSET;

    static {
        Unsafe resolved = null;
        long waitersOffset = 0L;
        long listenersOffset = 0L;
        long valueOffset = 0L;
        long threadOffset = 0L;
        long nextOffset = 0L;
        initialization:
        {
            Unsafe unsafe;
            try {
                // Unsafe.getUnsafe throws SecurityException for classes outside the boot class
                // path, so the instance is then fetched inside a privileged action.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction((byte) 0));
                } catch (PrivilegedActionException e2) {
                    MultiRoleAdapter.throwRuntime("Could not initialize intrinsics", e2.getCause());
                    // The break is reached only if throwRuntime returns; every offset then stays 0
                    // and UNSAFE stays null.
                    break initialization;
                }
            }
            try {
                // Field names are looked up reflectively
                waitersOffset = unsafe.objectFieldOffset(ListenableFutureBase.class.getDeclaredField("p"));
                listenersOffset = unsafe.objectFieldOffset(ListenableFutureBase.class.getDeclaredField("o"));
                valueOffset = unsafe.objectFieldOffset(ListenableFutureBase.class.getDeclaredField("n"));
                threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                nextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                // UNSAFE is set only after all five offsets resolve, so a missing field leaves it
                // null.
                resolved = unsafe;
            } catch (NoSuchFieldException e3) {
                MultiTypeDispatcher.throwRuntime(e3);
            }
        }
        WAITERS_OFFSET = waitersOffset;
        LISTENERS_OFFSET = listenersOffset;
        VALUE_OFFSET = valueOffset;
        THREAD_OFFSET = threadOffset;
        NEXT_OFFSET = nextOffset;
        UNSAFE = resolved;
    }

    @Override // unnamed.FloatUtils
    public final WaiterNode clearWaiters(ListenableFutureBase future) {
        WaiterNode waiter;
        do {
            // Returns the head it found: TOMBSTONE if the list was already cleared, otherwise the
            // chain this call detached. A failed swap means another thread changed the head, so
            // the loop rereads it.
            waiter = future.p;
            WaiterNode tombstone = WaiterNode.TOMBSTONE;
            if (tombstone == waiter) {
                break;
            }
        } while (!casWaiters(future, waiter, WaiterNode.TOMBSTONE));
        return waiter;
    }

    @Override // unnamed.FloatUtils
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        // Plain store with no compare-and-swap, unlike the head fields.
        UNSAFE.putObject(waiter, NEXT_OFFSET, next);
    }

    @Override // unnamed.FloatUtils
    public final void putThread(WaiterNode waiter, Thread thread) {
        UNSAFE.putObject(waiter, THREAD_OFFSET, thread);
    }

    @Override // unnamed.FloatUtils
    public final boolean casListeners(ListenableFutureBase future, ListenerNode expect, ListenerNode update) {
        Unsafe unsafe;
        long j;
        do {
            unsafe = UNSAFE;
            j = LISTENERS_OFFSET;
            if (unsafe.compareAndSwapObject(future, j, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(future, j) == expect);
        return false;
    }

    @Override // unnamed.FloatUtils
    public final boolean casValue(ListenableFutureBase future, Object obj, Object obj2) {
        Unsafe unsafe;
        long j;
        do {
            unsafe = UNSAFE;
            j = VALUE_OFFSET;
            if (unsafe.compareAndSwapObject(future, j, obj, obj2)) {
                return true;
            }
        } while (unsafe.getObject(future, j) == obj);
        return false;
    }

    @Override // unnamed.FloatUtils
    public final boolean casWaiters(ListenableFutureBase future, WaiterNode expect, WaiterNode update) {
        Unsafe unsafe;
        long j;
        do {
            unsafe = UNSAFE;
            j = WAITERS_OFFSET;
            if (unsafe.compareAndSwapObject(future, j, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(future, j) == expect);
        return false;
    }

    @Override // unnamed.FloatUtils
    public final ListenerNode clearListeners(ListenableFutureBase future) {
        ListenerNode listener;
        do {
            // Same detach loop as clearWaiters, over the listeners field.
            listener = future.o;
            ListenerNode tombstone = ListenerNode.TOMBSTONE;
            if (tombstone == listener) {
                break;
            }
        } while (!casListeners(future, listener, ListenerNode.TOMBSTONE));
        return listener;
    }
}
