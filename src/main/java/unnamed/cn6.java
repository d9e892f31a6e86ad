/*
 * Keeps two holders, both created by ld3.L from the same initial state. v writes only b, so l
 * reflects the last state passed to v, while o reads c, which v never touches.
 */
package unnamed;

public final class cn6 extends ab1 {
    public final ve7 b;
    public final ve7 c;

    public cn6(Object initialState) {
        super((byte) 7);
        b = ld3.L(initialState);
        c = ld3.L(initialState);
    }

    @Override
    public final Object l() {
        return b.getValue();
    }

    @Override
    public final Object o() {
        return c.getValue();
    }

    @Override
    public final void v(Object state) {
        b.setValue(state);
    }
}
