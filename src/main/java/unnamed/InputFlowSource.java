/*
 * Wraps an OffsetNode as a collectable source: collect runs a ConnectCoroutine inside
 * dataSource.mutate at user-input priority, and flow is a DispatchItem over the same node.
 */
package unnamed;

public final class InputFlowSource implements TextFieldStateHolder {
    public final OffsetNode dataSource;

    public final DispatchItem flow;

    public InputFlowSource(OffsetNode dataSource) {
        this.dataSource = dataSource;
        this.flow = new DispatchItem(dataSource, (byte) 0);
    }

    @Override
    public final Object collect(CoroutineTasks collector, Continuation $completion) {
        ConnectCoroutine continuation = new ConnectCoroutine(this, collector, null);
        Object object = dataSource.mutate(MutatePriority.UserInput, continuation, $completion);
        // The COROUTINE_SUSPENDED marker is passed through so the caller suspends; any other
        // result from mutate is reported as Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
