/*
 * Tag node whose text form is a closing tag around o().
 */
package unnamed;

public final class ClosingTagNode extends su9 {
    public ClosingTagNode(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        return "</" + o() + ">";
    }
}
