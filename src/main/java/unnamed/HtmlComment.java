/*
 * Collects text in a builder and prints it wrapped in comment markers: builder text " a " prints
 * as "<!-- a -->".
 */
package unnamed;

public final class HtmlComment extends BaseTask {
    public final StringBuilder builder = new StringBuilder();

    public HtmlComment() {
        super(4, (byte) 3);
    }

    @Override
    public final BaseTask finish() {
        BaseTask.close(this.builder);

        return this;
    }

    @Override
    public final String toString() {
        return "<!--" + ((Object) this.builder) + "-->";
    }
}
