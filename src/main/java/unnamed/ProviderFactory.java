/*
 * Maps a kind byte to a fixed result through one zero-argument invoke(). Kind 0 returns null, kind
 * 1 a new Handler on the main Looper, kind 2 Boolean.TRUE, and any other kind a new
 * ComposerConstants(3). Three shared instances cover kinds 0 to 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ProviderFactory extends oy4 implements mv3 {
    public final byte kind;
    public static final ProviderFactory nullProvider = new ProviderFactory(0, (byte)0);
    public static final ProviderFactory mainHandlerProvider = new ProviderFactory(0, (byte)1);
    public static final ProviderFactory trueProvider = new ProviderFactory(0, (byte)2);

    public ProviderFactory(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // unnamed.mv3
    public final Object invoke() {
        // Cases 1 and the default build a new object on every call, while cases 0 and 2 return
        // constants.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return new Handler(Looper.getMainLooper());
            case 2:
                return Boolean.TRUE;
            default:
                return new ComposerConstants(3);
        }
    }
}
