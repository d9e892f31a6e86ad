package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.jaldafen.relay.AccountBunkerConfig;

/**
 * Saved state for a resumable loginWithFallback call on SignerSession. The string and config
 * fields hold locals across suspension points. invokeSuspend records the result, sets the sign bit
 * of stateFlags and calls the method again with null arguments, so the call resumes from this
 * saved state.
 */
public final class BunkerConfigContinuation extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public final SignerSession owner;

    public String firstString;
    public String secondString;
    public AccountBunkerConfig bunkerConfig;
    public String thirdString;

    public BunkerConfigContinuation(SignerSession r, Continuation continuationImpl) {
        super(continuationImpl);
        owner = r;
    }

    @Override
    public final Object invokeSuspend(Object x3) {
        result = x3;
        // The sign bit is set on every resumption, whatever the earlier flag bits were.
        stateFlags |= Integer.MIN_VALUE;
        return owner.loginWithFallback(null, null, null, null, this);
    }

}
