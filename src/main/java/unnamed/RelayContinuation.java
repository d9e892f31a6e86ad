/*
 * Keeps ListPublisher.publishList's suspended locals between resumptions. The text, input,
 * context (its validate and buildList functions), event and index fields hold its progress, label
 * records where it stopped, and result carries the resumed value.
 */
package unnamed;

import com.jaldafen.service.NostrEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RelayContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public String thirdText;
    public Function1 input;
    public Function2 context;
    public String fourthText;
    public NostrEvent firstEvent;
    public NostrEvent secondEvent;
    public int index;
    public Object result;
    public int label;
    public final ListPublisher owner;

    public RelayContinuation(ListPublisher listPublisher, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = listPublisher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so publishList restores its state
        // from this object and ignores the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        ListPublisher listPublisher = this.owner;
        return listPublisher.publishList(null, 0, null, null, null, null, this);
    }
}
