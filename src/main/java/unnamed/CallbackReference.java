/*
 * Bound one-argument function references that the media servers column (ComposeScreenLambda3 kind
 * 1) passes as callbacks (KFunction and Function1 at once, as Kotlin's receiver::member would be).
 * The id picks the member of MediaServersViewModel: 22 discards a waiting post by its id, 23 takes
 * the typed mirror url. No file held it; written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CallbackReference extends FunctionReferenceImpl implements Function1 {
    public final byte id;

    public CallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 22:
                ((MediaServersViewModel) this.receiver).discardWaitingPost((String) value);
                return Unit.INSTANCE;
            default:
                ((MediaServersViewModel) this.receiver).setNewMirrorUrl((String) value);
                return Unit.INSTANCE;
        }
    }
}
