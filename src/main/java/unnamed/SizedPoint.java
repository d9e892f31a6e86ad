/*
 * A Point2 that carries an extra float radius, set once at construction.
 */
package unnamed;

public final class SizedPoint extends Point2 {
    public final float radius;

    public SizedPoint(float f, float f2, float f3) {
        super(f, f2);
        this.radius = f3;
    }
}
