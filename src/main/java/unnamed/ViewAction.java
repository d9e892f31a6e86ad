/*
 * The side effect ThemeStyles.themedSurface registers on the host view (case 5): it sets the
 * window's status bar icons to their light-background (dark) appearance when the light colours are
 * in use, and back otherwise. A view whose context is not an activity has no window to style.
 * No file held it; it is written from that caller.
 * Case 9 is WebViewProbe's cancellation handler: the probe's offscreen WebView is stopped and
 * destroyed on the main thread, the only one a WebView may be used on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import androidx.core.view.WindowCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewAction implements Function0<Unit>, Function1<Throwable, Unit> {
    public final View view;
    public final boolean useLight;
    public final byte kind;

    public ViewAction(View view, boolean useLight, byte kind) {
        this.view = view;
        this.useLight = useLight;
        this.kind = kind;
    }

    public ViewAction(View view, byte kind) {
        this(view, false, kind);
    }

    @Override
    public final Unit invoke(Throwable cause) {
        switch (this.kind) {
            case 9: {
                WebView webView = (WebView) this.view;
                webView.post(() -> {
                    webView.stopLoading();
                    webView.destroy();
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ViewAction: no action " + this.kind);
        }
    }

    @Override
    public final Unit invoke() {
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
