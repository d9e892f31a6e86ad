/*
 * Computes a value at most once with double-checked locking. A volatile read returns a cached
 * value without locking. Otherwise the initializer runs under the lock, its result is published,
 * and the initializer is set to null so it is no longer referenced. The x88.P sentinel marks "not
 * yet computed", so a null result still counts as computed.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements f25, Serializable {
    public mv3 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(mv3 initializer) {
        this.initializer = initializer;
        this.value = x88.P;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object result;
        Object current = this.value;
        x88 uninitialized = x88.P;
        if (current != uninitialized) {
            return current;
        }
        synchronized (this.lock) {
            result = this.value;
            if (result == uninitialized) {
                mv3 init = this.initializer;
                result = init.invoke();
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Checks the sentinel first, so toString never triggers initialization.
        return this.value != x88.P ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
