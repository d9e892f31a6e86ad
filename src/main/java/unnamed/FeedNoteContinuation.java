/*
 * Keeps the progress of GatedArticleService.unlockWithRetries between resumptions: the iterator,
 * article, attempt count and feed note fields hold its working state. invokeSuspend re-enters that
 * method with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.GatedArticle;

import java.util.Iterator;

public final class FeedNoteContinuation extends ContinuationImpl {

    public final GatedArticleService repository;

    public Iterator iterator;

    public GatedArticle article;

    public int attempt;

    public int signState;

    public Object result;

    public FeedNote feedNote;

    
    public FeedNoteContinuation(GatedArticleService repository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = repository;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, marking this call as a resumption
        // while the low bits of signState stay unchanged.
        this.signState |= Integer.MIN_VALUE;
        return this.repository.requestKeyWithRetry(null, null, this);
    }
}
