/*
 * A bound reference to a one-argument method, handed out as a row's callback (KFunction and Function1
 * at once, as Kotlin's scope::switchAccount would be). No file held it; it is written from its callers
 * with only the ids they build: 23 and 24 are AccountSwitcher's ListScope.switchAccount(String) for
 * its two share rows. Another id is unknown and does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SyncJob extends FunctionReferenceImpl implements Function1 {
    public final byte id;

    public SyncJob(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 23:
            case 24:
                ((ListScope) this.receiver).switchAccount((String) value);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
