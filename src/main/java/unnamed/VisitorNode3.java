/*
 * Double dispatch: accept hands this node to the visitor's visit.
 */
package unnamed;

public final class VisitorNode3 extends VisitorNode {
    @Override
    public final void accept(TreeVisitor treeVisitor) {
        treeVisitor.visit(this);
    }
}
