/*
 * Value record of a starting index, a list of points and a reach, with equality, hashing and text
 * built from those three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Branch {
    public final int fromIndex;
    public final ArrayList points;
    public final double reach;

    public Branch(int fromIndex, ArrayList points, double reach) {
        this.fromIndex = fromIndex;
        this.points = points;
        this.reach = reach;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Branch)) {
                return false;
            }
            Branch other2 = (Branch) other;
            if (this.fromIndex != other2.fromIndex) {
                return false;
            }
            // Points are compared element by element through ArrayList.equals, so equal point
            // lists must also be in the same order.
            if (!this.points.equals(other2.points)) {
                return false;
            }
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            if (Double.compare(this.reach, other2.reach) != 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the 31 multiplier over the same fields equals uses;
        // mutating points after hashing changes the hash.
        int result = Integer.hashCode(this.fromIndex) * 31;
        int result2 = (result + this.points.hashCode()) * 31;
        return result2 + Double.hashCode(this.reach);
    }

    @Override
    public final String toString() {
        return "Branch(fromIndex=" + this.fromIndex + ", points=" + this.points + ", reach=" + this.reach + ")";
    }
}
