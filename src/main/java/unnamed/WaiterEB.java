/*
 * Wraps a single apa value; toString renders it as WaiterEB(value).
 */
package unnamed;

public final class WaiterEB {
    public final apa a;

    public WaiterEB(apa a) {
        this.a = a;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.a + ")";
    }
}
