/*
 * Holds one string as a Credential whose equality and hash depend only on that string, so two
 * instances with equal text are interchangeable as keys. equals and hashCode both dereference
 * value, so it must be non-null.
 */
package unnamed;

public final class Secret implements Credential {
    public final String value;

    public Secret(String value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Secret)) return false;
        Secret that = (Secret) other;
        return this.value.equals(that.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Secret(value=" + this.value + ")";
    }
}
