/*
 * Tree node holding a depth and a symbol, handed to visitors through accept.
 */
package unnamed;

public final class TokenNode extends TreeNode2 {
    public int depth;
    public char symbol;

    public TokenNode() {
    }

    @Override
    public final void accept(TreeVisitor visitor) {
        visitor.visit(this);
    }
}
