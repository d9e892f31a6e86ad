/*
 * Resumption frame for BlossomUploads.replicateToMirrors. Its fields hold the account id, lock,
 * pubkey and service across a suspension. On resume it stores the result, sets the top bit of
 * flags, and calls replicateToMirrors again with null for every other argument and itself as the
 * continuation.
 */
package unnamed;

import com.jaldafen.data.model.PostingAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostingLockContinuation extends ContinuationImpl {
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
        return BlossomUploads.INSTANCE.replicateToMirrors(null, null, null, null, this);
    }
}
