/*
 * Resumption frame for BlossomUploads.withPostingLock. Its fields hold the account id, lock,
 * pubkey and service across a suspension. On resume it stores the result, sets the top bit of
 * flags, and calls withPostingLock again with null for every other argument and itself as the
 * continuation.
 */
package unnamed;

import com.jaldafen.data.model.PostingAccount;

public final class PostingLockContinuation extends ContinuationImpl2 {
    public String accountId;
    public PostingAccount.Lock lock;
    public String pubkey;
    public BlossomService sessionHolder;
    public Object result;
    public int flags;

    public PostingLockContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return BlossomUploads.withPostingLock(null, null, null, null, this);
    }
}
