/*
 * Lets a TreeVisitor handle this node by passing itself to visit.
 */
package unnamed;

public final class VisitAcceptor extends BaseNode {
    @Override
    public final void accept(TreeVisitor visitor) {
        visitor.visit(this);
    }
}
