/*
 * Coroutine body that replaces a state's value with a set built from a captured list. create
 * copies the captured list and state into a new instance for each launch. invoke creates that
 * instance and runs its body straight away, and the body never suspends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class ListToSetSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final MutableState state;

    public ListToSetSuspendFunction(List l, MutableState mutableState, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.items = l;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ListToSetSuspendFunction(this.items, this.state, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListToSetSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here, before the state is touched.
        ResultKt.throwOnFailure(obj);
        // Duplicates collapse, so [a, b, a] stores {a, b}, and an empty list stores an empty set.
        Set set = CollectionsKt.toSet(this.items);
        this.state.setValue(set);
        return Unit.INSTANCE;
    }
}
