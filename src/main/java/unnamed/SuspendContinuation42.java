package unnamed;

import com.jaldafen.fips.HomeVault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the suspended state of HomeVault.runQueuePass. On resume it stores the result, sets the
 * top bit of resultState and calls runQueuePass(false, this) again.
 */
public final class SuspendContinuation42 extends ContinuationImpl {

    public SuspendContinuation42(HomeVault vault, ContinuationImpl completion) {
        super(completion);
        this.vault = vault;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.vault.runQueuePass(false, this);
    }

    public Object result;
    public int resultState;
    public final HomeVault vault;
}
