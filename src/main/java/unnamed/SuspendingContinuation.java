/*
 * Continuation state for ConfigStore2.removeAccount. label, result and spilledText carry progress
 * across suspension, and owner is the store to resume. invokeSuspend records the result and calls
 * removeAccount again with this object, so the function can pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public final ConfigStore2 owner;
    public Object result;
    public String spilledText;

    public SuspendingContinuation(ConfigStore2 appSettingsHolder, ContinuationImpl completion) {
        super(completion);
        this.owner = appSettingsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here; removeAccount must take its real input from the state
        // stored on this continuation.
        return this.owner.removeAccount(null, this);
    }
}
