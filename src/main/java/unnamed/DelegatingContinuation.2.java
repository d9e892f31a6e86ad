/*
 * Saves the state of a suspended SettingsFlowSwitch.invoke call; on resume it records the result
 * and calls invoke again, passing itself.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl2 {
    public final SettingsFlowSwitch owner;
    public Object result;
    public int label;

    public DelegatingContinuation(SettingsFlowSwitch continuation, CoroutineContinuation2 $completion) {
        super($completion);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Whatever invoke returns goes straight back to the caller of invokeSuspend.
        return this.owner.invoke(null, this);
    }
}
