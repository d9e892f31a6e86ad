/*
 * Insets view that answers each query directly from the wrapped platform WindowInsets c,
 * converting the type mask with yua.a before every call.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends tua {
    /**
     * Built once from WindowInsets.CONSUMED and shared by every caller.
     */
    public static final zua CONSUMED_INSETS = zua.c(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatApi30(zua insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public WindowInsetsCompatApi30(zua insetsCompat, WindowInsetsCompatApi30 other) {
        super(insetsCompat, other);
    }

    @Override
    public EdgeInsets i(int typeMask) {
        return EdgeInsets.fromInsets(c.getInsets(yua.a(typeMask)));
    }

    @Override
    public EdgeInsets j(int typeMask) {
        // Unlike i, this reports insets for the requested types even while they are hidden.
        return EdgeInsets.fromInsets(c.getInsetsIgnoringVisibility(yua.a(typeMask)));
    }

    @Override
    public void p(View view) {
    }

    @Override
    public boolean u(int typeMask) {
        return c.isVisible(yua.a(typeMask));
    }
}
