/*
 * A bound reference to the settings view model's Mac relay URL setter, as the relay settings
 * section (SettingsContent) hands it to its URL field: each edit passes the new text to
 * setUrlInput on the view model it is bound to. No file held it; it is written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelInputReference extends FunctionReferenceImpl implements Function1 {
    /** The caller's kind (11 for setUrlInput), kept with the reference's name. */
    public final byte kind;

    public ViewModelInputReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((SettingsViewModel) this.receiver).setUrlInput((String) value);
        return Unit.INSTANCE;
    }
}
