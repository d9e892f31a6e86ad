/*
 * Wraps one packed long. Equality and hashing use only that long, and toString prints it inside
 * its label.
 */
package unnamed;

public final class IndirectPointerData {
    public final long packedValue;

    public IndirectPointerData(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof IndirectPointerData) && this.packedValue == ((IndirectPointerData) obj).packedValue) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return StringTemplates.wrap(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
    }
}
