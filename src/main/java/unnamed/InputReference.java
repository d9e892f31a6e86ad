/*
 * Bound function references that the new direct message screen (ComposeScreenLambda3 kind 3) passes
 * as callbacks (KFunction and Function0/Function1 at once, as Kotlin's receiver::member would be).
 * The id picks the member of SearchState: 17 setSearchText, 18 profileFor, 19 selectRecipient,
 * 20 setMessageText, 24 clearRecipient (the code builds that one under ComposeScreenLambda2's
 * name, whose built class has no such reference). No file held it; written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InputReference extends FunctionReferenceImpl implements Function0, Function1 {
    public final byte id;

    public InputReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        ((SearchState) this.receiver).clearRecipient();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        SearchState state = (SearchState) this.receiver;
        switch (this.id) {
            case 17:
                state.setSearchText((String) value);
                return Unit.INSTANCE;
            case 18:
                return state.profileFor((String) value);
            case 19:
                state.selectRecipient((String) value);
                return Unit.INSTANCE;
            default:
                state.setMessageText((String) value);
                return Unit.INSTANCE;
        }
    }
}
