/*
 * Re-enters GatedArticleService.payShares when resumed: invokeSuspend records the result, sets the
 * top bit of state and calls payShares with two nulls and itself, returning whatever it returns.
 * The feedNote, gatedArticle, label, items, iterator and text fields are never written here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.GatedArticle;

import java.util.Iterator;
import java.util.List;

public final class GatedArticleContinuation2 extends ContinuationImpl {
    public FeedNote feedNote;
    public GatedArticle gatedArticle;
    public String label;
    public List items;
    public Iterator iterator;
    public String text;
    public Object result;
    public int state;
    public final GatedArticleService service;

    public GatedArticleContinuation2(GatedArticleService gatedArticleService, ContinuationImpl completion) {
        super(completion);
        this.service = gatedArticleService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.service.payShares(null, null, this);
    }
}
