/*
 * Turns on edge-to-edge drawing for a host's window. It picks a per-SDK implementation once and
 * caches it in impl, pairs a transparent status bar style with a scrimmed navigation bar style,
 * and plants a hidden marker view in the decor view that holds a runnable applying them. The
 * runnable runs at once, then the implementation is applied to the window; the marker is added
 * only when no child of the decor view already carries one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class EdgeToEdge {
    /**
     * Navigation bar scrims are white at alpha 230 and dark grey at alpha 128, while the status
     * bar style gets 0 for both.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    public static void enableEdgeToEdge(ComponentHost componentHost) {
        OpcodeFunction opcodeFunction = new OpcodeFunction((byte) 14);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, opcodeFunction);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, new OpcodeFunction((byte) 14));
        View view = componentHost.getWindow().getDecorView();
        // getClass() throws NullPointerException if the decor view is null.
        view.getClass();
        EdgeToEdgeImpl edgeToEdgeImpl = impl;
        if (edgeToEdgeImpl == null) {
            int i = Build.VERSION.SDK_INT;
            // Example: on API 33 the chain falls through to EdgeToEdgeApi30, and below 28 the base
            // EdgeToEdgeImpl is used.
            edgeToEdgeImpl = i >= 35 ? new EdgeToEdgeApi35() : i >= 30 ? new EdgeToEdgeApi30() : i >= 29 ? new EdgeToEdgeApi29() : i >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeImpl();
            impl = edgeToEdgeImpl;
        }
        EdgeToEdgeRunnable edgeToEdgeRunnable = new EdgeToEdgeRunnable(edgeToEdgeImpl, statusBarStyle, navigationBarStyle, componentHost, view);
        ViewGroup viewGroup = (ViewGroup) view;
        // Adds the hidden marker view only if the decor view does not carry one yet
        int i = 0;
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                View EdgeToEdgeView = new EdgeToEdgeView(edgeToEdgeRunnable, context);
                EdgeToEdgeView.setTag(edgeToEdgeImpl);
                EdgeToEdgeView.setVisibility(8);
                EdgeToEdgeView.setWillNotDraw(true);
                viewGroup.addView(EdgeToEdgeView);
                break;
            }
            int i2 = i + 1;
            View childAt = viewGroup.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            i = i2;
        }
        edgeToEdgeRunnable.run();
        Window window = componentHost.getWindow();
        window.getClass();
        edgeToEdgeImpl.apply(window);
    }

    public static EdgeToEdgeImpl impl;
}
