/*
 * Continuation frame for SearchViewModel2.commitResults, keeping the query, status and resume
 * label between suspensions plus the view model to call back on resume. SearchViewModel2 is the
 * built SearchController, whose commitResults this frame stands for.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.jaldafen.data.model.VaultSearchLogic;

public final class VaultSearchContinuation extends ContinuationImpl {

    public String query;
    public VaultSearchLogic.Status status;
    public Object result;
    public int label;

    public final SearchController searcher;

    public VaultSearchContinuation(SearchController searchViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.searcher = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells commitResults it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.searcher.commitResults(null, null, null, null, this);
    }
}
