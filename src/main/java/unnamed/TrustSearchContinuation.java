/*
 * Holds the suspended locals of one countZapReceipts call so that the fetcher can pick up its work
 * again. invokeSuspend stores the delivered result, marks the label and re-enters the fetcher with
 * this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class TrustSearchContinuation extends ContinuationImpl2 {
    public String key;
    public BooleanHolder flag;
    public Collection items;
    public Iterator iterator;
    public FetchEntry entry;
    public long since;
    public long until;
    public Object result;
    public int label;
    public final ZapReceiptFetcher2 fetcher;

    public TrustSearchContinuation(ZapReceiptFetcher2 fetcher, ContinuationImpl2 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry. The call's real inputs travel in this
        // object's fields rather than in the null and 0L arguments.
        this.label |= 0x80000000;
        return this.fetcher.countZapReceipts(null, 0L, this);
    }
}
