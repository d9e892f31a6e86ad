/*
 * Double dispatch: the visitor receives the node as itself.
 */
package unnamed;

public abstract class Visitable extends TreeNode {
    @Override
    public final void accept(TreeVisitor treeVisitor) {
        treeVisitor.visit(this);
    }
}
