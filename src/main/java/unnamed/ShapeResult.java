/*
 * Result holding an optional shape and an optional problem. The int argument can force either one
 * to null. Equality compares both fields by reference.
 */
package unnamed;

public final class ShapeResult {
    public final MediaType shape;
    public final PublishError problem;

    public ShapeResult(MediaType mediaKind, PublishError publishError, int i) {
        // Bit 1 of i nulls the shape and bit 2 nulls the problem. For example, i = 3 gives a
        // result with both null, whatever values were passed.
        mediaKind = (i & 1) != 0 ? null : mediaKind;
        publishError = (i & 2) != 0 ? null : publishError;
        this.shape = mediaKind;
        this.problem = publishError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeResult)) {
            return false;
        }
        ShapeResult shapeResult = (ShapeResult) other;
        // Identity comparison on both fields, so the two values must be the same instances to
        // count as equal.
        return this.shape == shapeResult.shape && this.problem == shapeResult.problem;
    }

    @Override
    public final int hashCode() {
        MediaType mediaKind = this.shape;
        return (mediaKind == null ? 0 : mediaKind.hashCode()) * 31 + (this.problem != null ? this.problem.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShapeResult(shape=" + this.shape + ", problem=" + this.problem + ")";
    }
}
