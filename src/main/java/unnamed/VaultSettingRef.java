/*
 * A bound reference to one of the privacy settings' switch setters on the vault's view model, as
 * the privacy column (RelayListContent's default kind) hands it to a switch row: it passes the new
 * value to the setter that its kind names (kind 10 setVertexLookups, 11 setFanfaresAutoCheck).
 * Written from that caller (g87 stood for it), in the form of BoundSwitchRef.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VaultSettingRef extends FunctionReferenceImpl implements Function1 {
    /** Which setter invoke calls; fixed by the constructor together with the reference's name. */
    public final byte kind;

    public VaultSettingRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        VaultViewModel viewModel = (VaultViewModel) this.receiver;
        boolean enabled = (Boolean) value;
        if (this.kind == 10) {
            viewModel.setVertexLookups(enabled);
        } else {
            viewModel.setFanfaresAutoCheck(enabled);
        }
        return Unit.INSTANCE;
    }
}
