/*
 * Bound one-argument function references, the kind byte choosing the method: kind 9 is
 * HashtagSuggestViewModel.followMany(String), which ComposeLambdaDispatcher hands to
 * ChatUi.HashtagEntryRow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionRefDispatcher extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public FunctionRefDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        String text = (String) arg;
        text.getClass();
        return ((HashtagSuggestViewModel) this.receiver).followMany(text);
    }
}
