/*
 * Image state for a failed load, holding an optional painter next to the failure result;
 * getPainter returns that painter, and equality and hashing cover both fields.
 */
package unnamed;

public final class ErrorState extends ImageState {
    public final LoadedPainter painter;
    public final FailureResult result;

    public ErrorState(LoadedPainter painter, FailureResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final LoadedPainter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ErrorState
                && lr4.S(this.painter, ((ErrorState) other).painter)
                && this.result.equals(((ErrorState) other).result);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LoadedPainter painter = this.painter;
        // result must be non-null, since its equals and hashCode are called directly. The hash is
        // the painter's hash (0 when null) times 31 plus the result's hash.
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
