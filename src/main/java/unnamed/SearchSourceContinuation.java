/*
 * Continuation frame for SearchCoordinator.searchSource. On resume it stores the result, sets the
 * sign bit of label and calls searchSource again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.jaldafen.data.model.SearchSourceState;

public final class SearchSourceContinuation extends ContinuationImpl {
    public SearchSourceState sourceState;
    public RelayStatus source;
    public Object result;
    public int label;
    public final SearchCoordinator owner;

    public SearchSourceContinuation(SearchCoordinator searchCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchSource(null, this);
    }
}
