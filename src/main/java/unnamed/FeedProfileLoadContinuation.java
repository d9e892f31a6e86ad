/*
 * Keeps the local state of a suspended mergeProfileFromRelay call between resumptions; its fields
 * hold that method's values. invokeSuspend stores the result and marks labelBits. It then
 * re-enters the method with null arguments and itself as the continuation.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.PostingAccount;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonObject;

public final class FeedProfileLoadContinuation extends ContinuationImpl {
    public Map profilesByKey;
    public Object suspendResult;
    public FeedProfile feedProfile;
    public JsonObject jsonElement;
    public String lastKey;
    public PostingAccount.Lock accountLock;
    public int labelBits;
    public Object pendingState;
    public Function0 onComplete;
    public final ProfileEditViewModel owner;

    public FeedProfileLoadContinuation(ProfileEditViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.suspendResult = suspendResult;
        // OR with Integer.MIN_VALUE sets only the top bit, so a label of 1 becomes 0x80000001
        // while the low bits that identify the step stay intact.
        labelBits |= Integer.MIN_VALUE;
        return owner.mergeProfileFromRelay(null, null, null, null, null, this);
    }
}
