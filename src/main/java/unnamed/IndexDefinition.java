/*
 * Describes an index by name, uniqueness and column list, with equality built for comparing
 * indexes. Every name starting with index_ counts as equal to every other such name, so only
 * uniqueness and columns tell those indexes apart. hashCode follows the same rule, so equal
 * objects always hash alike.
 */
package unnamed;

import java.util.List;

public final class IndexDefinition {
    public final String name;
    public final boolean unique;
    public final List columns;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (IndexDefinition.class == otherClass) {
                IndexDefinition that = (IndexDefinition) other;
                if (this.unique != that.unique) {
                    return false;
                }
                // List equality compares by position, so the same columns in a different order are
                // not equal.
                if (!this.columns.equals(that.columns)) {
                    return false;
                }
                // Generated names (index_ prefix) are treated as equal to each other.
                if (this.name.startsWith("index_")) {
                    // A generated name only ever equals another generated name, never a plain one.
                    return that.name.startsWith("index_");
                }
                return this.name.equals(that.name);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every index_ name adds the same fixed constant instead of its own hash; for example,
        // index_a and index_b with the same flag and columns get equal hashes, as equals requires.
        return ((this.name.startsWith("index_") ? -1184239155 : this.name.hashCode()) * 31 +
                (this.unique ? 1 : 0)) * 31 + this.columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + '}';
    }

    public IndexDefinition(List columns, String name, boolean unique) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }
}
