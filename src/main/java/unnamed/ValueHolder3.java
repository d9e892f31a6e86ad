/*
 * Immutable wrapper holding one HeldValue, set once in the constructor.
 */
package unnamed;

public final class ValueHolder3 {
    public final HeldValue value;

    public ValueHolder3(HeldValue value) {
        this.value = value;
    }
}
