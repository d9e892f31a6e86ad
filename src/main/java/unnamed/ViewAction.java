/*
 * The side effect ThemeStyles.themedSurface registers on the host view (case 5): it sets the
 * window's status bar icons to their light-background (dark) appearance when the light colours are
 * in use, and back otherwise. A view whose context is not an activity has no window to style.
 * No file held it; it is written from that caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.core.view.WindowCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAction implements Function0 {
    public final View view;
    public final boolean useLight;
    public final byte kind;

    public ViewAction(View view, boolean useLight, byte kind) {
        this.view = view;
        this.useLight = useLight;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5: {
                Context context = this.view.getContext();
                if (context instanceof Activity) {
                    WindowCompat.getInsetsController(((Activity) context).getWindow(), this.view)
                            .setAppearanceLightStatusBars(this.useLight);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ViewAction: no action " + this.kind);
        }
    }
}
