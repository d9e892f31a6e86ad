/*
 * The attachment tile's muted video preview effect (NotificationRowKt, kind 0 of the group it was
 * merged into): keyed on the player, so leaving the composition, or a new player taking this one's
 * place, releases the player. Written from its caller.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

public final class PlayerDisposer implements Function1 {
    public final ExoPlayer player;
    public final byte kind;

    public PlayerDisposer(ExoPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        final ExoPlayer player = this.player;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                player.release();
            }
        };
    }
}
