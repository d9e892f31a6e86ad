/*
 * Wraps a Supplier so that its get runs at most once, using double-checked locking on a private
 * lock object.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public final transient Object lock = new Object();
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        // initialized is volatile and written after value, so a reader that sees true also sees
        // the stored value without taking the lock.
        if (!this.initialized) {
            Object obj = this.lock;
            synchronized (obj) {
                if (!this.initialized) {
                    Object obj2 = this.delegate.get();
                    this.value = obj2;
                    this.initialized = true;
                    return obj2;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        // Before the first get this prints the delegate. Afterwards it prints the cached value.
        if (this.initialized) {
            StringBuilder sb2 = new StringBuilder("<supplier that returned ");
            sb2.append(this.value);
            sb2.append(">");
            obj = sb2.toString();
        } else {
            obj = this.delegate;
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
