/*
 * A cq6 node that accepts a loa visitor by calling visitor.k with itself.
 */
package unnamed;

public final class VisitorNode extends cq6 {
    @Override
    public final void a(loa visitor) {
        visitor.k(this);
    }
}
