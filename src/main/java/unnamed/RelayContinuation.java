/*
 * Keeps ListPublisher.publishList's suspended locals between resumptions. The text, input,
 * context, event and index fields hold its progress, label records where it stopped, and result
 * carries the resumed value.
 */
package unnamed;

import com.jaldafen.service.NostrEvent;

public final class RelayContinuation extends ContinuationImpl2 {
    public String firstText;
    public String secondText;
    public String thirdText;
    public PublishInput input;
    public PublishContext context;
    public String fourthText;
    public NostrEvent firstEvent;
    public NostrEvent secondEvent;
    public int index;
    public Object result;
    public int label;
    public final ListPublisher owner;

    public RelayContinuation(ListPublisher listPublisher, ContinuationImpl2 continuationImpl2) {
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
