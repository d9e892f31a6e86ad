/*
 * Builds a PlayerView for the given Context and binds it to the stored player, with the
 * variant byte choosing the configuration. One factory instance always produces the same kind of
 * view.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;

public final class PlayerViewFactory implements Function1 {
    public final byte variant;
    public final Player player;

    public PlayerViewFactory(Player sink, byte variant) {
        this.variant = variant;
        this.player = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerView view;
        byte variant = this.variant;
        Player sink = this.player;
        Context context = (Context) obj;
        // Variant 0 shows the controller and sets resize mode 0. Variant 1 hides the controller.
        // Any other value shows the controller and leaves the resize mode unchanged.
        switch (variant) {
            case 0:
                view = new PlayerView(context);
                view.setPlayer(sink);
                view.setUseController(true);
                view.setResizeMode(0);
                return view;
            case 1:
                view = new PlayerView(context);
                view.setPlayer(sink);
                view.setUseController(false);
                return view;
            default:
                view = new PlayerView(context);
                view.setPlayer(sink);
                view.setUseController(true);
                return view;
        }
    }
}
