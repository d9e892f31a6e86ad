package unnamed

import android.graphics.Matrix

/** Gives the matrix of a transform, such as FlipVerticalTransform's vertical flip. */
interface MatrixTransform {
    val matrix: Matrix
}
