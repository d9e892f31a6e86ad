/*
 * Saves the state of a suspended SettingsFlowSwitch emit call (the collector of SettingsFlowSwitch.kt);
 * on resume it records the result and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final SettingsFlowSwitch owner;
    public Object result;
    public int label;

    public DelegatingContinuation(SettingsFlowSwitch continuation, Continuation $completion) {
        super($completion);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns goes straight back to the caller of invokeSuspend.
        return this.owner.emit(null, this);
    }
}
