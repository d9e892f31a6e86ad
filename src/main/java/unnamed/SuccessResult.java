/*
 * Immutable pair of an sc7 painter and a ue9 result with value equality; a() returns the painter.
 */
package unnamed;

public final class SuccessResult extends a10 {
    public final sc7 painter;
    public final ue9 result;

    public SuccessResult(sc7 painter, ue9 result) {
        this.painter = painter;
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessResult) {
                SuccessResult successResult = (SuccessResult) obj;
                // Both fields must be non-null, since equals is called on them directly.
                return this.painter.equals(successResult.painter) && this.result.equals(successResult.result);
            }
            return false;
        }
        return true;
    }

    @Override
    public final sc7 a() {
        return this.painter;
    }

    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects share a hash code.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
