/*
 * A bound reference to one of the mesh settings' switch setters, as the mobile vault section
 * (ScreenSectionLambda) hands it to a switch row: it passes the new value to the setter that its
 * kind names on the devices view model it is bound to (kind 8 setFullCopy, 9 setFullCopyWifiOnly,
 * 10 setShareRelay). No file held it; it is written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundSwitchRef extends FunctionReferenceImpl implements Function1 {
    /** Which setter invoke calls; fixed by the constructor together with the reference's name. */
    public final byte kind;

    public BoundSwitchRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FipsMeshSyncer devices = (FipsMeshSyncer) this.receiver;
        boolean enabled = (Boolean) value;
        switch (this.kind) {
            case 8:
                devices.setFullCopy(enabled);
                break;
            case 9:
                devices.setFullCopyWifiOnly(enabled);
                break;
            default:
                devices.setShareRelay(enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
