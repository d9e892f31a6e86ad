/*
 * Chooses what share of app memory an image memory cache may use and builds that cache. The
 * constructor fixes the share once. `createMemoryCache` turns it into a byte size from the
 * device's memory class and passes one output sink to both the cache and the returned
 * `MemoryImageCache`.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class ImageMemoryCacheFactory {
    public final Context context;
    public double memoryFraction;
    public final boolean memoryCacheEnabled;
    public final boolean weakRefsEnabled;

    public ImageMemoryCacheFactory(Context context) {
        double d;
        this.context = context;
        Bitmap.Config config = BitmapDefaults.CONFIG;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            Intrinsics.checkNotNull(systemService);
            // Low-RAM devices get 15% and others 20%. A failed lookup, including a null service
            // caught by `checkNotNull`, also falls back to 20%.
            d = ((ActivityManager) systemService).isLowRamDevice() ? 0.15d : 0.2d;
        } catch (Exception unused) {
            d = 0.2d;
        }
        this.memoryFraction = d;
        this.memoryCacheEnabled = true;
        this.weakRefsEnabled = true;
    }

    public final MemoryImageCache createMemoryCache() {
        ImageSink outputSink;
        ImageCache2 messageWriter;
        if (this.weakRefsEnabled) {
            outputSink = new OutputSink((byte) 10);
        } else {
            outputSink = new NullImageSink((byte) 1);
        }
        if (this.memoryCacheEnabled) {
            double d = this.memoryFraction;
            int i = 0;
            // A share of zero or below leaves the size at 0, which selects the `MessageWriter`
            // fallback further down.
            if (d > 0.0d) {
                Context context = this.context;
                Bitmap.Config config = BitmapDefaults.CONFIG;
                int memoryClass;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    Intrinsics.checkNotNull(systemService);
                    ActivityManager activityManager = (ActivityManager) systemService;
                    // FLAG_LARGE_HEAP selects the large memory class
                    if ((context.getApplicationInfo().flags & 1048576) != 0) {
                        memoryClass = activityManager.getLargeMemoryClass();
                    } else {
                        memoryClass = activityManager.getMemoryClass();
                    }
                    i = memoryClass;
                } catch (Exception unused) {
                    // When the memory class cannot be read, 256 is used in its place.
                    i = 256;
                }
                // The memory class is in megabytes, so it is scaled by 1024 × 1024. For example,
                // 0.2 × 256 × 1048576 = 53687091.2, which truncates to 53687091 bytes.
                i = (int) (d * i * 1024.0d * 1024.0d);
            }
            if (i > 0) {
                // A positive size builds a `DerivedState` bounded by that byte count. Anything
                // else uses the `MessageWriter` form with the same sink.
                messageWriter = new DerivedState(i, outputSink);
            } else {
                messageWriter = new MessageWriter(outputSink, (byte) 28);
            }
        } else {
            messageWriter = new MessageWriter(outputSink, (byte) 28);
        }
        return new MemoryImageCache(messageWriter, outputSink);
    }
}
