/*
 * Value key made of name, value and extra, compared field by field.
 */
package unnamed;

import java.util.Objects;

public final class ReactionKey {
    public final String name;
    public final String value;
    public final MapBundle extra;

    public ReactionKey(String name, String value, MapBundle extra) {
        this.name = name;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All three fields are dereferenced, so a null field makes equals throw
        // NullPointerException, while hashCode accepts nulls through Objects.hash.
        if ((obj instanceof ReactionKey) && this.name.equals(((ReactionKey) obj).name) && this.value.equals(((ReactionKey) obj).value) && this.extra.equals(((ReactionKey) obj).extra)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields in the same order that equals compares them.
        return Objects.hash(new Object[]{this.name, this.value, this.extra});
    }
}
