/*
 * Coroutine body that replaces a state's value with a set built from a captured list. create
 * copies the captured list and state into a new instance for each launch. invoke creates that
 * instance and runs its body straight away, and the body never suspends.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ListToSetSuspendFunction extends SuspendLambda implements Function2 {
    public final List items;
    public final MutableState state;

    public ListToSetSuspendFunction(List l, MutableState mutableState, CoroutineContinuation2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.items = l;
        this.state = mutableState;
    }

    @Override
    public final CoroutineContinuation2 create(Object obj, CoroutineContinuation2 coroutineContinuation) {
        return new ListToSetSuspendFunction(this.items, this.state, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListToSetSuspendFunction) create((CoroutineScope3) obj, (CoroutineContinuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here, before the state is touched.
        FeedRelayHelpers.throwIfFailure(obj);
        // Duplicates collapse, so [a, b, a] stores {a, b}, and an empty list stores an empty set.
        Set set = CollectionsKt.toSet(this.items);
        this.state.setValue(set);
        return Unit.INSTANCE;
    }
}
