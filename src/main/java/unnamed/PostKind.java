/*
 * Four post types, each carrying the display text stored in label.
 */
package unnamed;

public enum PostKind {
    ARTICLE("Article"),
    RECIPE("Recipe"),
    HIGHLIGHT("Highlight"),
    POLL("Poll");

    public static final PostKindCompanion Companion = new PostKindCompanion();
    public final String label;

    PostKind(String label) {
        this.label = label;
    }
}
