/*
 * Wraps platform WindowInsets for API 30 and reads three inset kinds lazily. The system gesture,
 * mandatory gesture and tappable element insets are each converted on first request and then
 * reused. inset() asks the platform for a shrunk copy and wraps it in a new compat object.
 * setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsImplBase {
    /**
     * In each of these caches, null means not yet read; the matching getter fills it on first use.
     */
    public EdgeInsets systemGestureInsets = null;
    public EdgeInsets mandatorySystemGestureInsets = null;
    public EdgeInsets tappableElementInsets = null;

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        EdgeInsets mandatory;
        if (mandatorySystemGestureInsets != null) {
            mandatory = mandatorySystemGestureInsets;
        } else {
            // Only the first call converts from the platform; later calls return the same stored
            // EdgeInsets object.
            mandatory = EdgeInsets.fromInsets(platformInsets.getMandatorySystemGestureInsets());
            mandatorySystemGestureInsets = mandatory;
        }
        return mandatory;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        EdgeInsets gestures;
        if (systemGestureInsets != null) {
            gestures = systemGestureInsets;
        } else {
            gestures = EdgeInsets.fromInsets(platformInsets.getSystemGestureInsets());
            systemGestureInsets = gestures;
        }
        return gestures;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        EdgeInsets tappable;
        if (tappableElementInsets != null) {
            tappable = tappableElementInsets;
        } else {
            tappable = EdgeInsets.fromInsets(platformInsets.getTappableElementInsets());
            tappableElementInsets = tappable;
        }
        return tappable;
    }

    @Override
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        // The platform builds the reduced insets, and the result is wrapped with null as the
        // second argument.
        return InsetsCompat.toInsetsCompat(platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(EdgeInsets insets) {
    }

    public WindowInsetsApi30(InsetsCompat insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    /**
     * Builds from another instance; the three caches still start null, because field initializers
     * run for every constructor.
     */
    public WindowInsetsApi30(InsetsCompat insetsCompat, WindowInsetsApi30 insets) {
        super(insetsCompat, insets);
    }
}
