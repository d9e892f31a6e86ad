/*
 * Computes its value on the first getValue call, caches it and drops the initializer; value must
 * start as DragHandler.UNINITIALIZED for this to happen. toString never forces the computation and
 * reports the uninitialized state instead.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements DeferredValue, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public final Object getValue() {
        Object current = this.value;
        if (current == DragHandler.UNINITIALIZED) {
            Function0 factory = this.initializer;
            current = factory.invoke();
            this.value = current;
            this.initializer = null;
        }

        return current;
    }

    @Override
    public final String toString() {
        return this.value != DragHandler.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
