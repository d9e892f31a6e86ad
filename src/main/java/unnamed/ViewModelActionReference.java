/*
 * A bound reference to the settings view model's save, as the relay settings section
 * (SettingsContent) hands it to its Save button: invoking it calls save on the view model it is
 * bound to. No file held it; it is written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelActionReference extends FunctionReferenceImpl implements Function0 {
    /** The caller's kind (0 for save), kept with the reference's name. */
    public final byte kind;

    public ViewModelActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).save();
        return Unit.INSTANCE;
    }
}
