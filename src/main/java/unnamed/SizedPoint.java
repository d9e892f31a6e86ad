/*
 * A Point2 (zxing's ResultPoint, of which Point2 is the copy) that carries an extra float radius, set once at construction.
 */
package unnamed;

public final class SizedPoint extends com.google.zxing.ResultPoint {
    public final float radius;

    public SizedPoint(float f, float f2, float f3) {
        super(f, f2);
        this.radius = f3;
    }
}
