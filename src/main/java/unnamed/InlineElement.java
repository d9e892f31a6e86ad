/*
 * A non-block tag holding a name, a start offset and attributes. isBlock is always false, and
 * toString prints the name, start, end and attributes.
 */
package unnamed;

import java.util.Map;

public final class InlineElement extends TagBase {
    @Override
    public final boolean isBlock() {
        return false;
    }

    @Override
    public final String toString() {
        return "InlineImpl{name='" + ((String) this.name) + "', start=" + this.start + ", end=" + this.end + ", attributes=" + ((Map) this.attributes) + "}";
    }

    public InlineElement(String name, int start, Map attributes) {
        super(name, start, attributes);
    }
}
