/*
 * Bundles a Bitmap, a BundleKey and a TokenBucket in final fields; note that key holds the
 * TokenBucket.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapBundle {
    public final Bitmap bitmap;
    public final BundleKey info;
    public final TokenBucket key;

    public BitmapBundle(Bitmap bitmap, BundleKey bundleKey, TokenBucket bundleState) {
        this.bitmap = bitmap;
        this.info = bundleKey;
        this.key = bundleState;
    }
}
