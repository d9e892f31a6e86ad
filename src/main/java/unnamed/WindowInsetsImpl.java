/*
 * Maps inset queries onto the platform WindowInsets through its type-mask methods, converting this
 * code's inset type masks to platform ones first.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsApi30 {
    /**
     * Shared instance wrapping the platform CONSUMED insets, built once at class load.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.wrap(WindowInsets.CONSUMED, null);

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsetsImpl windowInsetsImpl) {
        super(windowInsetsCompat, windowInsetsImpl);
    }

    /**
     * Deliberately left empty, so attaching a view triggers nothing here.
     */
    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public EdgeInsets getInsets(int i) {
        // Converts the type mask with InsetsTypes.toPlatform before the platform query, then wraps
        // the platform result in an EdgeInsets.
        return EdgeInsets.fromInsets(this.platformInsets.getInsets(InsetsTypes.toPlatform(i)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int i) {
        return EdgeInsets.fromInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        // Uses the same mask conversion as getInsets and returns the platform answer unchanged.
        return this.platformInsets.isVisible(InsetsTypes.toPlatform(i));
    }
}
