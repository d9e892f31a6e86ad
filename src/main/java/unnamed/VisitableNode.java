/*
 * A tree node whose accept simply hands itself to the visitor's visit method.
 */
package unnamed;

public final class VisitableNode extends VisitableBase {
    @Override
    public final void accept(TreeVisitor treeVisitor) {
        treeVisitor.visit(this);
    }
}
