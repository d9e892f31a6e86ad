/*
 * Holds one yr0 content value in a final field set once.
 */
package unnamed;

public final class ContentWrapper {
    public final yr0 content;

    public ContentWrapper(yr0 content) {
        this.content = content;
    }
}
