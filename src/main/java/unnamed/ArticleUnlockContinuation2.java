/*
 * Resume state for GatedArticleService.fetchDecryptionKey. The article, token, label and result
 * are kept here between suspensions, and every resume re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jaldafen.data.model.GatedArticle;

public final class ArticleUnlockContinuation2 extends ContinuationImpl {
    public GatedArticle article;
    public int label;
    public final GatedArticleService repository;
    public String token;
    public Object result;

    public ArticleUnlockContinuation2(GatedArticleService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return repository.fetchDecryptionKey(null, null, this);
    }
}
