/*
 * Holds a type code and a value, and notifyValue passes that value to the inherited
 * ValueEmitter.k.
 */
package unnamed;

public final class ValueHolder extends ValueEmitter {
    public final int type;
    public final Object value;

    public ValueHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public final void notifyValue() {
        super.k(this.value);
    }
}
