/*
 * A singleton of adapters between Paint and packed values: blend modes go through oy8.I, and
 * colors are converted with sy8.x when read and sy8.J when written.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintHelper {
    public static final PaintHelper INSTANCE = new PaintHelper();

    public final void setBlendMode(Paint paint, int blendMode) {
        paint.setBlendMode(oy8.I(blendMode));
    }

    public final long getPaintColor(Paint paint) {
        int ignored = f31.n;
        return sy8.x(paint.getColorLong());
    }

    public final void setPaintColor(Paint paint, long color) {
        paint.setColor(sy8.J(color));
    }
}
