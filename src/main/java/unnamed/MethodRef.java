/*
 * A bound reference to a no-argument method, as the artist page's back arrow remembers it (kind 22:
 * WavlakeFeedRepository.goBack). No file held it; written from that call over kotlin's
 * FunctionReferenceImpl, which holds the receiver, owner, name and signature.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 22 is the one form built: the music repository's goBack.
        ((WavlakeFeedRepository) this.receiver).goBack();
        return Unit.INSTANCE;
    }
}
