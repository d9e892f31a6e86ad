/*
 * Holds an id, an int array and two points that share one y coordinate. equals and hashCode use
 * the id alone, so two instances with the same id match even if their values or points differ.
 */
package unnamed;

public final class PairedStops {
    public final int id;
    public final int[] values;
    public final Point2[] points;

    public PairedStops(int id, int firstX, int secondX, int sharedY, int[] values) {
        this.id = id;
        this.values = values;
        // sharedY is converted to float once and used for both points, so the two points always
        // lie on the same horizontal line.
        float y = sharedY;
        this.points = new Point2[]{new Point2(firstX, y), new Point2(secondX, y)};
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PairedStops)) {
            return false;
        }
        return this.id == ((PairedStops) obj).id;
    }

    public final int hashCode() {
        return this.id;
    }
}
