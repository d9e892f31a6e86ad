/*
 * Forwards light-bar and show requests to the WindowInsetsController that the base class keeps in
 * c. It does this through InsetsControllerCalls, passing 16 or 8 when light is true and 0 when it
 * is false.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class Api30InsetsController extends BaseInsetsController {
    @Override
    public final void setLightNavigationBars(boolean light) {
        // c must actually be a WindowInsetsController, or this cast throws ClassCastException.
        InsetsControllerCalls.z((WindowInsetsController) this.c, light ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        InsetsControllerCalls.B((WindowInsetsController) this.c, light ? 8 : 0);
    }

    @Override
    public final void show() {
        InsetsControllerCalls.m((WindowInsetsController) this.c);
    }

    public Api30InsetsController(Window window, gy5 insetsHelper, byte variant) {
        super(window, insetsHelper, variant);
    }
}
