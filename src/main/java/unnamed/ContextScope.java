/*
 * Wraps a fixed CoroutineContext as a CoroutineScope; toString goes through getCoroutineContext
 * and prints it as CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ')';
    }
}
