/*
 * Holds the suspension state of BlossomAuthSigner.signAndEncodeAuth, whose fields keep the values
 * that must survive a suspension. On resume it stores the result, sets the sign bit of
 * resumeState, and calls signAndEncodeAuth again with this continuation.
 */
package unnamed;

import com.jaldafen.data.model.PostingAccount;

import java.util.List;

public final class AccountLockContinuation extends ContinuationImpl2 {
    public Accumulator firstStep;
    public Accumulator secondStep;
    public Accumulator thirdStep;
    public String accountId;
    public String accountName;
    public PostingAccount.Lock lock;
    public List entries;
    public BlossomService caller;
    public int stateIndex;
    public Object result;
    public int resumeState;

    @Override // ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return BlossomAuthSigner.signAndEncodeAuth(null, null, null, null, null, this);
    }

    public AccountLockContinuation(CoroutineContinuation2 continuation) {
        super(continuation);
    }
}
