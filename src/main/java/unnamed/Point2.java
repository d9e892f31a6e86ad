/*
 * Immutable 2D float point with exact-value equality and a static distance helper.
 */
package unnamed;

public class Point2 {
    public final float posX;
    public final float posY;

    public Point2(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
    }

    /**
     * Passes both coordinate pairs to distanceBetween; a null argument throws NullPointerException
     * on the field read.
     */
    public static float distance(Point2 first, Point2 second) {
        return ComposeUtils3.distanceBetween(first.posX, first.posY, second.posX, second.posY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point2)) {
            return false;
        }
        Point2 point2 = (Point2) obj;
        return this.posX == point2.posX && this.posY == point2.posY;
    }

    @Override
    public final int hashCode() {
        // posX bits times 31 plus posY bits; for example (0,0) hashes to 0.
        return Float.floatToIntBits(this.posY) + (Float.floatToIntBits(this.posX) * 31);
    }

    @Override
    public final String toString() {
        // Prints with no spaces, e.g. (1.5,2.0).
        return "(" + this.posX + ',' + this.posY + ')';
    }
}
