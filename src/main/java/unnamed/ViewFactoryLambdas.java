/*
 * The view factory of VideoPlayerUtils.PlayerSurface's AndroidView (kind 17): a media3 PlayerView
 * without its own controller, since the surface's overlay draws the controls.
 */
package unnamed;

import android.content.Context;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.functions.Function1;

public final class ViewFactoryLambdas implements Function1 {
    public final byte kind;

    public ViewFactoryLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        PlayerView view = new PlayerView((Context) context);
        view.setUseController(false);
        return view;
    }
}
