/*
 * Carries the resumption state for a suspended subscribe call on a subscription entry. This
 * includes the result it was resumed with, a label, and typed slots for a context, a callback and
 * a channel iterator.
 */
package unnamed;

import android.content.Context;

public final class SubscriptionContinuation extends ContinuationImpl2 {
    public Context L$0;
    public Function1 L$1;
    public ChannelIterator L$2;
    public Object result;
    public int label;
    public final SubscriptionEntry entry;

    public SubscriptionContinuation(SubscriptionEntry subscriptionEntry, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.entry = subscriptionEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and calls subscribe again with null arguments, handing in
        // this object so the state saved in its fields is reused.
        this.label |= Integer.MIN_VALUE;
        return this.entry.subscribe(null, null, this);
    }
}
