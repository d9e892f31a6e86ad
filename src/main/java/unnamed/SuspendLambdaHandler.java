/*
 * Implements two four-argument suspend callbacks selected by label. invoke casts its arguments, builds
 * a fresh handler with the same label and the given continuation, and runs its invokeSuspend at
 * once with Unit. invokeSuspend only rethrows a failure result, then returns null for label 0 and
 * Unit otherwise.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Set;

public final class SuspendLambdaHandler extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final byte label;

    public SuspendLambdaHandler(int arity, Continuation continuation, byte b) {
        super(arity, continuation);
        this.label = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Label 0 expects a Number, String, List and continuation; any other label expects a Set,
        // two Lists and a continuation. A mismatched type fails the cast.
        switch (this.label) {
            case 0:
                ((Number) obj).intValue();
                String str = (String) obj2;
                List list = (List) obj3;
                Continuation continuation = (Continuation) obj4;
                new SuspendLambdaHandler(4, continuation, (byte) 0).invokeSuspend(Unit.INSTANCE);
                return null;
            default:
                Set set = (Set) obj;
                List list2 = (List) obj2;
                List list3 = (List) obj3;
                Continuation continuation2 = (Continuation) obj4;
                new SuspendLambdaHandler(4, continuation2, (byte) 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return null;
            default:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
