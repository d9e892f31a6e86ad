/*
 * Container setup step that excludes the container's entire area from system gestures.
 */
package unnamed;

import android.graphics.Rect;

public class GestureExclusionRectProvider extends GlanceWidgetUtils {
    public GestureExclusionRectProvider(byte b) {
        super(b);
    }

    @Override
    public final void onSetup(ContainerView containerView, int i, int i2) {
        // One rectangle from (0, 0) to (i, i2) covers the area given by the two size arguments.
        containerView.setSystemGestureExclusionRects(ListFactory.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }
}
