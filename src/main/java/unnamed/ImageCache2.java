/*
 * Bitmap cache contract keyed by BundleKey, with headers stored alongside each entry.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCache2 {
    CachedImage get(BundleKey key);
    void trimMemory(int level);
    void clear();
    void put(BundleKey key, Bitmap bitmap, Map headers);
}
