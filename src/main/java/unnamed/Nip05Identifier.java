/*
 * Value type wrapping a Nip05 name, with equality and hashing taken from the name string.
 */
package unnamed;

public final class Nip05Identifier extends SharedDefaults {
    public final String name;

    /**
     * There is no null check here; with a null name, equals and hashCode throw
     * NullPointerException.
     */
    public Nip05Identifier(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Nip05Identifier) {
                if (this.name.equals(((Nip05Identifier) obj).name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Nip05(name=" + this.name + ")";
    }
}
