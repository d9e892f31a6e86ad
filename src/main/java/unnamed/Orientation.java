/*
 * Wraps a rotation of 0, 90, 180 or 270 degrees, rejects any other value at construction, and
 * compares by degrees alone.
 */
package unnamed;

public final class Orientation implements RotationSpec {
    public final int degrees;

    public Orientation(int degrees) {
        JaldaFenHelpers2.checkArgumentWithObject("Unsupported orientation", degrees == 0 || degrees == 90
            || degrees == 180 || degrees == 270);
        this.degrees = degrees;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Orientation)) return false;
        Orientation o = (Orientation) obj;
        return this.degrees == o.degrees;
    }

    @Override
    public int hashCode() {
        // 527 is 17 times 31; for example, 90 degrees hashes to 617.
        return 527 + Integer.hashCode(this.degrees);
    }

    @Override
    public String toString() {
        return "Orientation= " + this.degrees;
    }
}
