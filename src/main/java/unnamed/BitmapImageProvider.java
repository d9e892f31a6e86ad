/*
 * Holds one Bitmap and prints its pixel size, so a 640 by 480 bitmap shows as Bitmap(640px x
 * 480px).
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageProvider implements yh4 {
    public final Bitmap bitmap;

    @Override
    public final String toString() {
        Bitmap bitmap = this.bitmap;
        return "BitmapImageProvider(bitmap=Bitmap(" + bitmap.getWidth() + "px x " + bitmap.getHeight() + "px))";
    }

    public BitmapImageProvider(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
