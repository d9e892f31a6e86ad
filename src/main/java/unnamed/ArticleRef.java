/*
 * A PaneTarget that shows one article; its view model is kept under "article-pane:" followed by
 * articleId, and equals and hashCode use articleId alone.
 */
package unnamed;

public final class ArticleRef implements PaneTarget {
    public final String articleId;

    public ArticleRef(String articleId) {
        this.articleId = articleId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleRef)) {
            return false;
        }
        return this.articleId.equals(((ArticleRef) obj).articleId);
    }

    public final int hashCode() {
        return this.articleId.hashCode();
    }

    public final String toString() {
        return "ArticleRef(articleId=" + this.articleId + ")";
    }
}
