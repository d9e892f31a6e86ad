/*
 * Returns a new matrix that keeps x and negates y, mirroring points across the x-axis.
 */
package unnamed;

import android.graphics.Matrix;

public final class FlipVerticalTransform implements MatrixTransform {
    @Override
    public final Matrix getMatrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(1.0f, -1.0f);
        return matrix;
    }
}
