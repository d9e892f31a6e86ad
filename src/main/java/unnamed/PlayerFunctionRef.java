/*
 * The player bar's function references to PlayerControls' buttons (ComposeSupport's
 * LiveStreamControls remembers one per button): kind 15 is togglePlayPause, 16 next and 17 stop,
 * each run on the bound PlayerControls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlayerFunctionRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public PlayerFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlayerControls controls = (PlayerControls) this.receiver;
        switch (this.kind) {
            case 15:
                controls.togglePlayPause();
                break;
            case 16:
                controls.next();
                break;
            default:
                controls.stop();
                break;
        }
        return Unit.INSTANCE;
    }
}
