/*
 * Markdown tree leaf carrying mutable text; accept sends it to the visitor's text overload.
 */
package unnamed;

public final class TextNode extends MarkdownNode {
    public String text;

    @Override
    public final void accept(TreeVisitor visitor) {
        visitor.visit(this);
    }
}
