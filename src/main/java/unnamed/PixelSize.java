/*
 * Positive pixel size. The constructor rejects zero or negative values through
 * CoroutineErrors.fail. Equality, hash and text form all use px alone, so new PixelSize(12) prints
 * "12" and hashes to 12.
 */
package unnamed;

public final class PixelSize extends AppHelpers2 {
    public final int px;

    public PixelSize(int px) {
        this.px = px;
        if (px <= 0) {
            CoroutineErrors.fail("px must be > 0.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PixelSize) && this.px == ((PixelSize) obj).px;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
