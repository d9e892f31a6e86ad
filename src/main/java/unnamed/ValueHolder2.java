/*
 * Wraps a value with mutable pending and closed flags and a state object, while equality and
 * hashing depend on value alone.
 */
package unnamed;

public final class ValueHolder2 {
    public boolean pending;
    public boolean closed;
    public final Object value;
    public TextWriter state;

    /**
     * value must not be null, since equals and hashCode call it directly; both flags start false.
     */
    public ValueHolder2(Object value) {
        this.value = value;
        this.state = new TextWriter((byte) 3);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class cls = o.getClass();
        Class aClass = ValueHolder2.class;
        if (aClass != cls) {
            return false;
        }
        Object otherValue = ((ValueHolder2) o).value;
        return this.value.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
