/*
 * Holds the suspended state of BlossomDownloader.getCachedFile: the uri and job saved across a
 * suspension, the resumed result, and a state word. When resumed, invokeSuspend stores the result,
 * sets the sign bit of stateBits and calls getCachedFile again with this continuation.
 */
package unnamed;

import com.jaldafen.data.model.BlossomUri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;

public final class RepositoryLoadContinuation2 extends ContinuationImpl {
    public BlossomUri uri;
    public CompletableDeferred job;
    public Object resultValue;
    public int stateBits;
    public final BlossomDownloader this$0;

    RepositoryLoadContinuation2(BlossomDownloader blossomDownloader, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = blossomDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.getCachedFile(null, null, null, this);
    }
}
