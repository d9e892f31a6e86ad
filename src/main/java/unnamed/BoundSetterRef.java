/*
 * A bound reference to the onboarding view model's media server URL setter, as the setup wizard's
 * media sync section (ScreenSectionLambda) hands it to its URL field: each edit passes the new text
 * to setBlossomURL on the view model it is bound to. No file held it; it is written from that
 * caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundSetterRef extends FunctionReferenceImpl implements Function1 {
    /** The caller's kind (10 for setBlossomURL), kept with the reference's name. */
    public final byte kind;

    public BoundSetterRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((OnboardingViewModel) this.receiver).setBlossomURL((String) value);
        return Unit.INSTANCE;
    }
}
