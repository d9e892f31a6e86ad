/*
 * Holds the suspended locals of one countZapReceipts call so that the fetcher can pick up its work
 * again. invokeSuspend stores the delivered result, marks the label and re-enters the fetcher with
 * this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class TrustSearchContinuation extends ContinuationImpl {
    public String key;
    public Ref.BooleanRef flag;
    public Collection items;
    public Iterator iterator;
    public ZapReceipt entry;
    public long since;
    public long until;
    public Object result;
    public int label;
    public final ZapReceiptFetcher2 fetcher;

    public TrustSearchContinuation(ZapReceiptFetcher2 fetcher, ContinuationImpl completion) {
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
