/*
 * When invoked with a coroutine scope, registers player-related observers and returns an object
 * that holds what was registered. The mode picks the work: the constructor taking the
 * LifecycleOwner first sets mode 1, and the one taking the player first sets mode 0.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleHandler implements Function1 {
    public final byte mode;
    public final ExoPlayer player;
    public final LifecycleOwner provider;

    public PlayerLifecycleHandler(LifecycleOwner contextProvider, ExoPlayer exoPlayer) {
        this.mode = (byte) 1;
        this.provider = contextProvider;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        DisposableEffectScope coroutineScope2 = (DisposableEffectScope) obj;
        switch (b) {
            case 0:
                coroutineScope2.getClass();
                ExoPlayer exoPlayer = this.player;
                // Without a player nothing is registered, and a NoopEffect is returned.
                if (exoPlayer == null) {
                    return new NoopEffect((byte) 4);
                }
                // The first flag is shared by the player listener and the lifecycle observer; the
                // second is used only by the observer.
                Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
                Ref.BooleanRef secondHolder = new Ref.BooleanRef();
                FlagUpdater flagUpdater = new FlagUpdater(booleanHolder);
                PlayerLifecycleObserver playerLifecycleObserver = new PlayerLifecycleObserver(exoPlayer, secondHolder, booleanHolder, (byte) 1);
                ((ExoPlayer) exoPlayer).addListener(flagUpdater);
                // The listener is added to the player's listeners and the observer to the
                // provider's registry; the returned PlaybackRunnable holds the provider, the
                // observer, the player and the listener.
                LifecycleOwner contextProvider = this.provider;
                contextProvider.getLifecycle().addObserver(playerLifecycleObserver);
                return new PlaybackRunnable(contextProvider, playerLifecycleObserver, exoPlayer, flagUpdater, (byte) 1);
            default:
                coroutineScope2.getClass();
                Ref.BooleanRef booleanHolder2 = new Ref.BooleanRef();
                // Mode 1 registers only a BoxListener with its own flag, and returns a
                // ListenerRegistration holding the owner and that listener.
                BoxListener boxListener = new BoxListener(this.player, booleanHolder2, (byte) 2);
                LifecycleOwner owner = this.provider;
                owner.getLifecycle().addObserver(boxListener);
                return new ListenerRegistration(owner, boxListener, (byte) 24);
        }
    }

    public PlayerLifecycleHandler(ExoPlayer exoPlayer, LifecycleOwner contextProvider) {
        this.mode = (byte) 0;
        this.player = exoPlayer;
        this.provider = contextProvider;
    }
}
