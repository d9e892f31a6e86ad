/*
 * Mutable holder of one int count, with value equality, a hash equal to the count and a
 * "DeltaCounter(count=...)" text form.
 */
package unnamed;

public final class DeltaCounter {
    /**
     * equals and hashCode read this field, so changing it while the object is a hash key puts it
     * in the wrong bucket.
     */
    public int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter deltaCounter = (DeltaCounter) obj;
        return this.count == deltaCounter.count;
    }

    public final int hashCode() {
        return this.count;
    }

    public final String toString() {
        return StringUtils2.wrap(
                this.count, "DeltaCounter(count=", ")"
        );
    }
}
