/*
 * What a DisposableEffect hands back to undo, when it leaves the composition (its onDispose), the
 * registration its caller made, chosen by kind: 1 takes a listener off a player (LambdaBody's
 * player listener); 14 gives back one hold on a window's FLAG_SECURE (ComposeActionLambda), clearing
 * the flag when the last holder of that window leaves, as the first one added it; 8, 24 and the
 * rest take an observer off its owner's lifecycle (LambdaBody's state observer,
 * PlayerLifecycleHandler's box listener). No file held it; it is written from those callers.
 */
package unnamed;

import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;

public final class ListenerRegistration implements DisposableEffectResult {
    public final byte kind;
    /** The player, the window's counter, or the lifecycle owner. */
    public final Object first;
    /** The player listener, the window, or the lifecycle observer. */
    public final Object second;

    public ListenerRegistration(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 1:
                ((Player) this.first).removeListener((Player.Listener) this.second);
                return;
            case 14: {
                RefCounter counter = (RefCounter) this.first;
                counter.count--;
                if (counter.count == 0) {
                    // WindowManager.LayoutParams.FLAG_SECURE, the flag the first holder added.
                    ((Window) this.second).clearFlags(8192);
                }
                return;
            }
            default:
                ((LifecycleOwner) this.first).getLifecycle().removeObserver((LifecycleObserver) this.second);
        }
    }
}
