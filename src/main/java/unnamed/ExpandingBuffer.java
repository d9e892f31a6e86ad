/*
 * A tag token whose reset also gives it a fresh, empty attribute list. Its text form shows the
 * attributes only when at least one is present.
 */
package unnamed;

public final class ExpandingBuffer extends TagToken {
    @Override
    public final BaseTask asBuffer() {
        resetBuffer();
        return this;
    }

    @Override
    public final TagToken resetBuffer() {
        super.resetBuffer();
        // Replaces the list instead of clearing it, so a list taken from an earlier token is not
        // changed.
        attributes = new AttributeList();
        return this;
    }

    @Override
    public final String toString() {
        AttributeList x2 = attributes;
        if (x2 != null) {
            // A null or empty list prints as "<name>" with no trailing space.
            if (x2.size > 0) {
                return "<" + tagName() + " " + attributes.toString() + ">";
            }
        }
        return "<" + tagName() + ">";
    }

    public ExpandingBuffer(int i) {
        super(i);
    }
}
