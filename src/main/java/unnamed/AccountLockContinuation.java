/*
 * Holds the suspension state of BlossomAuthSigner.signAndEncodeAuth, whose fields keep the values
 * that must survive a suspension. On resume it stores the result, sets the sign bit of
 * resumeState, and calls signAndEncodeAuth again with this continuation.
 */
package unnamed;

import com.jaldafen.data.model.PostingAccount;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class AccountLockContinuation extends ContinuationImpl {
    public Ref.ObjectRef firstStep;
    public Ref.ObjectRef secondStep;
    public Ref.ObjectRef thirdStep;
    public String accountId;
    public String accountName;
    public PostingAccount.Lock lock;
    public List entries;
    public BlossomService caller;
    public int stateIndex;
    public Object result;
    public int resumeState;

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return BlossomAuthSigner.signAndEncodeAuth(null, null, null, null, null, this);
    }

    public AccountLockContinuation(Continuation continuation) {
        super(continuation);
    }
}
