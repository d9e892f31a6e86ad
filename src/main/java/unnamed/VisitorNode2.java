/*
 * Node that dispatches to its visitor by calling visit with itself.
 */
package unnamed;

public final class VisitorNode2 extends Node {
    @Override
    public final void accept(TreeVisitor visitor) {
        visitor.visit(this);
    }
}
