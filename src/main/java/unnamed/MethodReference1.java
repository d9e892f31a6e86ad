/*
 * A bound reference to a one-argument method, as Kotlin compiles `receiver::method` to pass it on
 * as a Function1: the reference keeps the receiver, the owning class, the method's name and its
 * JVM signature (what equality and reflection read), and mode picks the method that invoke calls
 * on the receiver. Mode 5 is SearchViewModel.setQuery (the search field's text) and mode 29 the
 * vault screen's selectMode, which VaultViewModel.applyMode carries out (as NoteActionRouter's id 2
 * does for the same reference).
 */
package unnamed;

import com.jaldafen.data.model.VaultMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodReference1 extends FunctionReferenceImpl implements Function1 {
    public final byte mode;

    public MethodReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 5: {
                String query = (String) p0;
                query.getClass();
                ((SearchViewModel) this.receiver).setQuery(query);
                return Unit.INSTANCE;
            }
            case 29: {
                VaultMode mode = (VaultMode) p0;
                mode.getClass();
                ((VaultViewModel) this.receiver).applyMode(mode);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No method reference of mode " + this.mode + " (" + getName() + ")");
        }
    }
}
