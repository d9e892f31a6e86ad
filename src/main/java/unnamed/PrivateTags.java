/*
 * Wraps a tag list as a value. Equality and hash code both delegate to the list, so two instances
 * are equal when their lists hold equal tags in the same order, and toString prints the list's
 * contents.
 */
package unnamed;

import java.util.ArrayList;

public final class PrivateTags {
    public final ArrayList tags;

    public PrivateTags(ArrayList tags) {
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrivateTags && this.tags.equals(((PrivateTags) obj).tags)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return "PrivateTags(tags=" + this.tags + ")";
    }
}
