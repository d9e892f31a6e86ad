/*
 * Wraps a non-null String with value-based equality, hashing and toString.
 */
package unnamed;

public final class StringValue {
    public final String value;

    public StringValue(String str) {
        // The field is assigned before the null check, but a null argument still makes
        // construction throw a NullPointerException.
        this.value = str;
        str.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringValue) {
            String str = this.value;
            String str2 = ((StringValue) obj).value;
            return EqualityHelpers.safeEquals(str, str2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
