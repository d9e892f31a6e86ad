/*
 * The bound method references behind a device card's action button (DeviceListContent): kind 0 is
 * the settings view model's triggerMacSyncNow (a desktop vault checks its sync), kind 1 the mesh
 * syncer's sendHomeVaultNow (a mobile vault sends to the home vault now). Invoking one calls the
 * method on the bound receiver; both return Unit. No file held it; it is written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeviceActionRef extends FunctionReferenceImpl implements Function0 {
    /** 0: SettingsViewModel.triggerMacSyncNow, 1: FipsMeshSyncer.sendHomeVaultNow. */
    public final byte kind;

    public DeviceActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            ((SettingsViewModel) this.receiver).triggerMacSyncNow();
        } else {
            ((FipsMeshSyncer) this.receiver).sendHomeVaultNow();
        }
        return Unit.INSTANCE;
    }
}
