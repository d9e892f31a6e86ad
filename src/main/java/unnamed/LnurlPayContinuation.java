/*
 * Continuation frame for FileProviderRef.sendZap. Its mutable fields keep the values of an LNURL
 * pay and zap flow between resumptions. On resume it stores the result, sets the sign bit of label
 * and calls sendZap again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.LNURLPayResponse;

import java.util.List;

public final class LnurlPayContinuation extends ContinuationImpl {
    public int index;
    public long startTime;
    public long deadline;
    public Object result;
    public int label;
    public String lnAddress;
    public String name;
    public String domain;
    public String callback;
    public List relayList;
    public HavenConfig config;
    public String comment;
    public String invoice;
    public String pubkey;
    public LNURLPayResponse payResponse;
    public List tags;
    public String zapRequest;
    // The signed kind-9734 zap request event (FileProviderRef.zap's event).
    public com.jaldafen.service.NostrEvent zapEvent;
    public final FileProviderRef owner;

    public LnurlPayContinuation(FileProviderRef owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.sendZap(null, null, 0, null, null, null, this);
        // A COROUTINE_SUSPENDED return passes through unchanged. Any other outcome is wrapped in
        // a kotlin.Result (of8.box), so callers get either the marker or a wrapped result.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : of8.box(outcome);
    }
}
