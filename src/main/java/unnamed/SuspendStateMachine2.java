/*
 * Keeps the locals and resume point of the suspending MediaPostService.publish while it is
 * suspended; the L$ and I$ fields hold its state between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import com.jaldafen.data.model.PostingAccount;

import java.util.Iterator;
import java.util.List;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public List L$0;
    public String L$1;
    public String L$2;
    public PostingAccount.Lock L$3;
    public Function1 L$4;
    public UploadedMedia L$5;
    public List L$6;
    public Iterator L$7;
    public List L$8;
    public int I$0;
    public Object result;
    public int label;
    public final MediaPostService this$0;

    public SuspendStateMachine2(MediaPostService mediaPostService, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = mediaPostService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object publish;
        this.result = result;
        // Setting the sign bit of label tells publish it is being resumed through this object,
        // which is why it can take null arguments and read its state from the fields.
        this.label |= Integer.MIN_VALUE;
        publish = this.this$0.publish(null, null, null, null, null, this);
        return publish;
    }
}
