/*
 * Markdown node holding a destination and a title. accept hands the node to the visitor, and
 * describe prints both fields, showing null for any that are unset.
 */
package unnamed;

public final class NavigationTarget extends MarkdownNode {
    public String destination;
    public String title;

    @Override
    public final void accept(TreeVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public final String describe() {
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
