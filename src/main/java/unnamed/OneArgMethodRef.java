/*
 * A bound reference to one of the wallet settings view model's one-argument setters, as
 * NwcSettingsScreens hands it on (Kotlin's viewModel::setSaveToAccount / viewModel::setNwcUri): the
 * kind names the setter (3 setSaveToAccount, the backup section's switch; 4 setNwcUri, the URI
 * field's text). No file held it; it is written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OneArgMethodRef extends FunctionReferenceImpl implements Function1 {
    /** Which setter invoke calls; fixed by the constructor together with the reference's name. */
    public final byte kind;

    public OneArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        NwcSettingsViewModel viewModel = (NwcSettingsViewModel) this.receiver;
        if (this.kind == 3) {
            viewModel.setSaveToAccount((Boolean) value);
        } else {
            viewModel.setNwcUri((String) value);
        }
        return Unit.INSTANCE;
    }
}
